/*
 * Intermediate screen with a single button that leads to SecondActivity. On creation it makes the
 * same start-up interstitial choice as FirstActivity, driven by AdConfig.flag, and starts a native
 * ad load handled by MainNativeAdListener. The ad is destroyed together with the activity.
 */
package com.lannotix.womboavtarifyclue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManagerHolder;
import app.ads.AdConfig;
import app.ads.InterstitialHolder;
import app.ads.MainNativeAdListener;
import c.h.b.a.a.n;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class FirstMainActivity extends AppCompatActivity {
    /**
     * As in FirstActivity, this yields "String", the simple name of the literal's class.
     */
    public final String logTag = "NativeAdActivity".getClass().getSimpleName();
    public TextView nextButton;
    public LinearLayout adContainer;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById. Otherwise tv1 resolves to null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_first_main);

        nextButton = (TextView)findViewById(R.id.tv1);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),SecondActivity.class));
            }
        });

        // flag 1 calls showAd directly. flag 2 prefers an already loaded Audience Network
        // interstitial and falls back to showAd.
        if (Integer.parseInt(AdConfig.flag)==1){
            System.out.println("IN==>>==>>>Flag===1");
            showAd();
        }
        else if(Integer.parseInt(AdConfig.flag)==2){
            com.facebook.ads.InterstitialAd interstitialAd = InterstitialHolder.interstitialAd;
            if(interstitialAd != null && interstitialAd.isAdLoaded()) {
                System.out.println("IN==>>==>>>Flag===9");
                InterstitialHolder.interstitialAd.show();
            }else {
                showAd();
                System.out.println("IN==>>==>>>Flag===10");
            }
        }
        // The load begins whatever the flag value is, after any interstitial has been asked to
        // show. MainNativeAdListener receives this activity.
        nativeAd = new NativeAd(FirstMainActivity.this, AdConfig.nativeAdId);

        MainNativeAdListener adListener = new MainNativeAdListener(FirstMainActivity.this);

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }

    /**
     * Shows an interstitial ad if one is ready.
     */

    public void showAd() {
        // Branch order: f() runs when adManager exists and a() is true. Otherwise the
        // InterstitialHolder ad is shown if it is loaded, and nothing is shown when adManager is
        // null. initialize with the application context runs afterwards on every path, so
        // adManager is always read before it. The printed markers trace the branch: 1, 2 and 3
        // appear when f() runs.
        n admgr = AdManagerHolder.getInstance().adManager;
        System.out.println("In=========>>===1");
        if (admgr != null) {
            System.out.println("In=========>>===2");
            if (admgr.a()) {
                admgr.f();
                System.out.println("In=========>>===3");
            } else {
                com.facebook.ads.InterstitialAd interstitialAd = InterstitialHolder.interstitialAd;
                if(interstitialAd != null && interstitialAd.isAdLoaded()) {
                    System.out.println("In==>>>>>>>>>==>>>>>");
                    InterstitialHolder.interstitialAd.show();
                }
                System.out.println("In=========>>===4");
            }

        }

        AdManagerHolder.getInstance().initialize(getApplicationContext());

    }

    @Override
    public void onDestroy() {
        // This frees the native ad started in onCreate before the activity is torn down.
        nativeAd.destroy();
        super.onDestroy();
    }
}
