package com.lannotix.womboavtarifyclue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b.b.c.h;

import app.ads.AdConfig;
import app.ads.AdManagerHolder;
import app.ads.InterstitialHolder;
import app.ads.SevenNativeAdListener;
import c.e.a.g;
import c.e.a.l.m;
import c.e.a.l.w.g.c_2;
import c.e.a.p.e_2;
import c.e.a.q.d_2;
import c.h.b.a.a.n;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.Objects;
import java.util.UUID;

/**
 * Shows a loading animation, then opens EightActivity when a countdown ends. Ads are requested on
 * every create: an interstitial or ad-manager ad, plus a native ad.
 */
public class SevenActivity extends h {
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    public NativeAd nativeAd;
    public ImageView gifView;
    public final String tag = "NativeAdActivity".getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seven);

        getWindow().setNavigationBarColor(Color.parseColor("#424160"));

        gifView = (ImageView) findViewById(R.id.gif);

        c.e.a.h gifRequestBuilder = c.e.a.b_2.b(this).g.c(this);
        Objects.requireNonNull(gifRequestBuilder);
        // requireNonNull above makes a null request manager fail here with a NullPointerException.
        g requestBuilder = new g(gifRequestBuilder.b_4, gifRequestBuilder, c_2.class, gifRequestBuilder.c_4).a(c.e.a.h.n);

        requestBuilder.G = R.drawable.loading;
        requestBuilder.J = true;

        // Resource signature: app version key per package, combined with the night mode bits
        Context context = requestBuilder.B;
        String packageName = context.getPackageName();
        m versionKey = c.e.a.q.b_2.a.get(packageName);
        // Keys are cached per package name, so the package lookup runs only when no key is stored
        // yet.
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            // If the package cannot be resolved, a random UUID becomes the version. It is cached
            // like a version code, so it stays fixed for the rest of the process.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            d_2 newKey = new d_2(version);
            // putIfAbsent keeps whichever key was stored first, so racing callers all end up with
            // the same key.
            versionKey = c.e.a.q.b_2.a.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // 0x30 is the night-mode part of uiMode, e.g. 0x20 for night and 0x10 for day. Day and
        // night therefore give different signatures.
        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
        c.e.a.q.a_2 signature = new c.e.a.q.a_2(nightMode, versionKey);

        requestBuilder.a((e_2)new e_2().m(signature)).u(gifView);

        // After 100000 ms (100 s, ticking every 1000 ms) EightActivity is started. Leaving this
        // screen earlier does not stop it here.
        new CountDownTimer(100000, 1000) {
            @Override
            public void onTick(long l) {
                System.out.println("in==>>>>>>==>>==>>>>>");
            }

            @Override
            public void onFinish() {
                startActivity(new Intent(getApplicationContext(), EightActivity.class));
            }
        }.start();

        // A non-numeric flag throws NumberFormatException. Flag 1 calls showAd directly, flag 2
        // prefers an already loaded interstitial, and any other value shows nothing here.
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

        nativeAd = new NativeAd(this, AdConfig.nativeAdId);

        SevenNativeAdListener seventhActivityAdListener = new SevenNativeAdListener(this);

        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(seventhActivityAdListener).build());

    }

    /**
     * Calls adManager.f() when adManager.a() is true, otherwise shows the interstitial if it is
     * loaded. initialize runs on every call, even when adManager is null.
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
}
