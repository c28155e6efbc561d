/*
 * Shows an interstitial on entry depending on AdConfig.flag, then requests a native ad. The share
 * button does nothing. Try again finishes this task's activities and restarts at FirstActivity.
 * showAd tries the holder's ad first, falls back to the shared interstitial, and then calls
 * initialize on every path.
 */
package com.lannotix.womboavtarifyclue;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.AdManagerHolder;
import app.ads.EightActivityAdListener;
import app.ads.InterstitialHolder;
import c.h.b.a.a.n;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class EightActivity extends AppCompatActivity {
    public Button shareButton, tryAgainButton;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;

    public final String tag = "NativeAdActivity".getClass().getSimpleName();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eight);

        // Coloring the navigation bar
        Window window = getWindow();
        window.setNavigationBarColor(Color.parseColor("#424160"));

        shareButton = (Button) findViewById(R.id.btnShare);
        tryAgainButton = (Button) findViewById(R.id.btnTryAgain);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

              Intent intent = new Intent(getApplicationContext(), FirstActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Added to the earlier flag, so FirstActivity starts a fresh task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // finishAffinity finishes this activity and those below it that share its
                // affinity, so pressing back from FirstActivity does not return to these screens.
                finishAffinity();
              startActivity(intent);
            }
        });

        // flag must parse as an integer, or onCreate throws NumberFormatException. Values other
        // than 1 and 2 show no interstitial here. In this screen 2 goes straight to showAd and 1
        // tries the shared interstitial first, the reverse of FifthActivity.
        if(Integer.parseInt(AdConfig.flag) == 2) {
            System.out.println("IN==>>==>>>Flag===1");
            showAd();
        } else if(Integer.parseInt(AdConfig.flag) == 1){
            InterstitialAd interstitialAd = InterstitialHolder.interstitialAd;

            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                System.out.println("IN==>>==>>>Flag===9");
                InterstitialHolder.interstitialAd.show();
            } else {
                showAd();
                System.out.println("IN==>>==>>>Flag===10");
            }
        }


        // Requested after any interstitial show call, so the native load can run while the
        // interstitial is on screen.
        nativeAd = new NativeAd(this, AdConfig.nativeAdId);

        EightActivityAdListener nativeAdListener = new EightActivityAdListener(this);

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * When adManager is non-null and a() returns true, f() is called. Otherwise the shared
     * interstitial is shown if it is loaded.
     */
    public void showAd(){

        // If this is null, neither ad is shown in this call, even when the shared interstitial is
        // loaded.
        n adManager = AdManagerHolder.getInstance().adManager;
        System.out.println("In=========>>===1");

        if (adManager != null) {
            System.out.println("In=========>>===2");

            if (adManager.a()) {

                // If the ad is loaded and ready, show the interstitial ad
                adManager.f();
                System.out.println("In=========>>===3");
            }else {

                InterstitialAd interstitialAd = InterstitialHolder.interstitialAd;

                // The fallback runs only when adManager exists but a() is false. If the
                // interstitial is also not loaded, nothing appears.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    System.out.println("In==>>>>>>>>>==>>>>>");
                    InterstitialHolder.interstitialAd.show();
                }

                System.out.println("In=========>>===4");
            }
        }

        // Called on every path: after a show, after no show, and when adManager was null.
        AdManagerHolder.getInstance().initialize(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        // Releases the native ad built in onCreate before the superclass teardown.
        nativeAd.destroy();
        super.onDestroy();
    }
}
