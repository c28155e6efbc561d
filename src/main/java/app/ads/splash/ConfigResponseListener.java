/*
 * Handles a successful config response. The JSON body is parsed into static AdConfig fields, and
 * then an interstitial is created and loaded into InterstitialHolder and AdManagerHolder is
 * initialized. After two seconds, FirstActivityLauncher leaves the splash screen. The ad setup
 * reads AdConfig, so it must run after parsing.
 */
package app.ads.splash;

import android.os.Handler;

import com.android.volley.Response;
import app.ads.AdConfig;
import app.ads.AdManagerHolder;
import app.ads.InterstitialHolder;
import app.ads.InterstitialListener;

import com.lannotix.womboavtarifyclue.activities.SplashActivity;
import com.facebook.ads.InterstitialAd;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigResponseListener implements Response.Listener {
    public final SplashActivity activity;

    public ConfigResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // The cast assumes the request delivers a String body; any other type throws
        // ClassCastException.
        String response = (String) o;
        System.out.println("response===>>>>" + response.toString());
        try {
            JSONObject obj = new JSONObject(response);

            // Unused keys are still read, so a missing one stops the remaining assignments
            obj.getString("Facebook_Banner");
            AdConfig.facebookInterstitialId = obj.getString("Facebook_Int");
            obj.getString("Facebook_Native_Banner");
            AdConfig.nativeAdId = obj.getString("Facebook_Native_Ad");
            obj.getString("IronSource_ID");
            AdConfig.flag = obj.getString("flag");
            AdConfig.admobInterstitialId = obj.getString("ADMob_Int");
            obj.getString("livescore_flag");
            AdConfig.appOpenAdUnitId = obj.getString("Open_Ad");
            AdConfig.appRemoveFlag = obj.getString("App_Remove_flag");
            AdConfig.playStoreNewUrl = obj.getString("Play_Store_New_Url");
            obj.getString("Ipl_web_page_load");
            obj.getString("ipl_schedule_url");
            AdConfig.gifLink = obj.getString("gif_link");

        } catch (JSONException e) {
            // Execution continues after a parse error. Any fields not reached keep the values
            // AdConfig already held.
            e.printStackTrace();
        }

        // A new interstitial is created on each response, replacing whatever InterstitialHolder
        // held before.
        InterstitialHolder.interstitialAd = new InterstitialAd(activity.getApplicationContext(), AdConfig.facebookInterstitialId);
        
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = InterstitialHolder.interstitialAd.buildLoadAdConfig()
                .withAdListener(new InterstitialListener())
                .build();
        InterstitialHolder.interstitialAd.loadAd(loadAdConfig);

        AdManagerHolder.getInstance().initialize(activity.getApplicationContext());

        // Waits 2000 ms. A Handler built with no arguments posts to the looper of the thread
        // running this callback.
        new Handler().postDelayed(new FirstActivityLauncher(this), 2000);
    }
}
