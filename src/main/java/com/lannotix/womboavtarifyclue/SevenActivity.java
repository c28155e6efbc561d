/*
 * Shows a loading screen with an animated GIF and, when a countdown ends, opens EightActivity.
 * During onCreate it picks an interstitial path from AdConfig.flag, then starts loading a native
 * ad whose events go to a SevenNativeAdListener built with this activity. showAd and the flag
 * branch read the shared static state in AdManagerHolder and InterstitialHolder, so what those
 * hold decides which ad appears. onDestroy uses the timer and native ad that onCreate assigns.
 */
package com.lannotix.womboavtarifyclue;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.AdManagerHolder;
import app.ads.InterstitialHolder;
import app.ads.SevenNativeAdListener;
import c.h.b.a.a.n;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class SevenActivity extends AppCompatActivity {
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    public NativeAd nativeAd;
    public ImageView gifView;
    public CountDownTimer timer;
    public final String logTag = "NativeAdActivity".getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seven);

        getWindow().setNavigationBarColor(Color.parseColor("#424160"));

        gifView = (ImageView) findViewById(R.id.gif);

        // load(int) signs the request with the app version and night mode, so a changed resource
        // is not served from an old cache entry.
        Glide.with(this).asGif().load(R.drawable.loading).into(gifView);

        // After 100000 ms (100 s, ticking every 1000 ms) EightActivity is started. onDestroy
        // cancels it when this screen goes earlier.
        timer = new CountDownTimer(100000, 1000) {
            @Override
            public void onTick(long l) {
                System.out.println("in==>>>>>>==>>==>>>>>");
            }

            @Override
            public void onFinish() {
                // startActivity is this activity's own method; the application context only
                // supplies the package for the explicit Intent.
                startActivity(new Intent(getApplicationContext(), EightActivity.class));
            }
        }.start();

        // Integer.parseInt throws NumberFormatException if AdConfig.flag is not a decimal integer,
        // and any value other than 1 or 2 shows no interstitial here. Flag 1 goes straight to
        // showAd; flag 2 prefers an already loaded InterstitialHolder ad and falls back to showAd.
        if (Integer.parseInt(AdConfig.flag) == 1) {
            System.out.println("IN==>>==>>>Flag===1");
            showAd();
        } else if (Integer.parseInt(AdConfig.flag) == 2) {
            if (InterstitialHolder.interstitialAd != null && InterstitialHolder.interstitialAd.isAdLoaded()) {
                System.out.println("IN==>>==>>>Flag===9");
                InterstitialHolder.interstitialAd.show();

            } else {
                showAd();
                System.out.println("IN==>>==>>>Flag===10");
            }
        }

        // The load is asynchronous, so the native ad request runs alongside whatever the
        // interstitial step started; results arrive through the listener, which holds this
        // activity.
        nativeAd = new NativeAd(this, AdConfig.nativeAdId);

        SevenNativeAdListener seventhActivityAdListener = new SevenNativeAdListener(this);

        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(seventhActivityAdListener).build());

    }

    /**
     * When the holder's adManager is non-null and a() returns true, f() is called; otherwise a
     * loaded InterstitialHolder ad is shown if there is one. A null adManager shows nothing.
     * initialize runs at the end on every path, including after an ad was shown.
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
                if (InterstitialHolder.interstitialAd != null && InterstitialHolder.interstitialAd.isAdLoaded()) {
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
        // Both fields are assigned in onCreate, so these calls rely on onCreate having run to its
        // end.
        timer.cancel();
        nativeAd.destroy();
        super.onDestroy();
    }
}
