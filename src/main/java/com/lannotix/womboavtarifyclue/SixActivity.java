/*
 * Shows a screen whose tv2 button opens SevenActivity, trying an interstitial on entry and loading
 * a native ad reported to a NativeAdHandler. The flag branches are swapped compared with
 * SevenActivity and ThirdActivity: flag 2 calls showAd directly, while flag 1 prefers a loaded
 * InterstitialHolder ad. showAd works through the static state in AdManagerHolder and
 * InterstitialHolder, and onDestroy releases the native ad created in onCreate.
 */
package com.lannotix.womboavtarifyclue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.AdManagerHolder;
import app.ads.InterstitialHolder;
import app.ads.NativeAdHandler;
import c.h.b.a.a.n;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class SixActivity extends AppCompatActivity {

    public LinearLayout adContainer;
    public TextView nextButton;
    public NativeAdLayout nativeAdLayout;
    public NativeAd nativeAd;
    public final String tag = "NativeAdActivity".getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_six);

        getWindow().setNavigationBarColor(Color.parseColor("#424160"));

        nextButton = (TextView) findViewById(R.id.tv2);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click starts a new SevenActivity; finish() is never called, so this screen
                // stays on the back stack.
                Context context = getApplicationContext();
                Intent myIntent = new Intent(context, SevenActivity.class);
                startActivity(myIntent);
            }
        });

        // A non-numeric AdConfig.flag makes parseInt throw here, before the native ad is created;
        // values other than 1 and 2 skip the interstitial.
        if (Integer.parseInt(AdConfig.flag) == 2) {
            System.out.println("IN==>>==>>>Flag===1");
            showAd();
        } else if (Integer.parseInt(AdConfig.flag) == 1) {
            if(InterstitialHolder.interstitialAd != null && InterstitialHolder.interstitialAd.isAdLoaded()){
                System.out.println("IN==>>==>>>Flag===9");
                InterstitialHolder.interstitialAd.show();
            }
            else{
                showAd();
                System.out.println("IN==>>==>>>Flag===10");
            }
        }

        nativeAd = new NativeAd(this, AdConfig.nativeAdId);

        NativeAdHandler sixthActivityAdListener = new NativeAdHandler(this);

        // The listener gets this activity and receives the load results asynchronously, after
        // onCreate has returned.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(sixthActivityAdListener).build());

    }

    /**
     * With a non-null adManager whose a() is true, f() is called; otherwise a loaded interstitial
     * from InterstitialHolder is shown if present. A null adManager shows nothing, and initialize
     * always runs last.
     */
    public void showAd() {
        n adManager = AdManagerHolder.getInstance().adManager;
        System.out.println("In=========>>===1");
        if (adManager != null) {
            System.out.println("In=========>>===2");

            if (adManager.a()) {
                adManager.f();
                System.out.println("In=========>>===3");
            } else {
                if(InterstitialHolder.interstitialAd != null && InterstitialHolder.interstitialAd.isAdLoaded()){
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
        // nativeAd comes from onCreate; this screen has no timer, so there is nothing else to
        // cancel.
        nativeAd.destroy();
        super.onDestroy();
    }
}
