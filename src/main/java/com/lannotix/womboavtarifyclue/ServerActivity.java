/*
 * Server selection screen with five buttons, every one of which opens FirstMainActivity. onCreate
 * makes the start-up interstitial choice with the reversed flag meaning and starts a native ad
 * load handled by ServerNativeAdListener. onDestroy releases that ad. showAd follows the same
 * routine as in the other activities.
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
import app.ads.ServerNativeAdListener;
import c.h.b.a.a.n;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class ServerActivity extends AppCompatActivity {
    /**
     * This evaluates to "String", the simple class name of the literal, as in FirstActivity.
     */
    public final String logTag = "NativeAdActivity".getClass().getSimpleName();
    public TextView firstButton,secondButton,thirdButton,fourthButton,fifthButton;
    public LinearLayout adContainer;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so that the ids tv1 to tv5 resolve to views.
        setContentView(R.layout.activity_server);

        firstButton = (TextView)findViewById(R.id.tv1);
        secondButton = (TextView)findViewById(R.id.tv2);
        thirdButton = (TextView)findViewById(R.id.tv3);
        fourthButton = (TextView)findViewById(R.id.tv4);
        fifthButton = (TextView)findViewById(R.id.tv5);

        // The five listeners are identical. Each starts FirstMainActivity with the application
        // context, so which button is tapped makes no difference to the next screen.
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(),FirstMainActivity.class));
            }
        });
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(),FirstMainActivity.class));
            }
        });

        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(),FirstMainActivity.class));
            }
        });

        fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(),FirstMainActivity.class));
            }
        });

        fifthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(),FirstMainActivity.class));
            }
        });

        // flag 2 calls showAd directly. flag 1 prefers a loaded Audience Network interstitial
        // and falls back to showAd. A non-numeric value throws NumberFormatException in onCreate.
        if (Integer.parseInt(AdConfig.flag)==2){
            System.out.println("IN==>>==>>>Flag===1");
            showAd();
        }
        else if(Integer.parseInt(AdConfig.flag)==1){
            com.facebook.ads.InterstitialAd interstitialAd = InterstitialHolder.interstitialAd;
            if(interstitialAd != null && interstitialAd.isAdLoaded()) {
                System.out.println("IN==>>==>>>Flag===9");
                InterstitialHolder.interstitialAd.show();
            }else {
                showAd();
                System.out.println("IN==>>==>>>Flag===10");
            }
        }

        // The native ad load starts whatever flag is. The listener receives this activity.
        nativeAd = new NativeAd(ServerActivity.this, AdConfig.nativeAdId);

        ServerNativeAdListener adListener = new ServerNativeAdListener(ServerActivity.this);

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }

    /**
     * adManager is checked first. If a() returns true, f() is called. If a() returns false, the
     * InterstitialHolder ad is shown only if it is loaded. If adManager is null, nothing is shown.
     * initialize runs last on every path, after adManager has been read. For example, with
     * adManager present, a() false and no loaded interstitial, only markers 1, 2 and 4 print
     * before initialize.
     */
    public void showAd() {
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
        // This destroys the native ad from onCreate before super.onDestroy runs.
        nativeAd.destroy();
        super.onDestroy();
    }
}
