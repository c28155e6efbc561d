/*
 * Home screen. It sets the window to fullscreen with a colored navigation bar, shows one of two
 * layouts according to AdConfig.appRemoveFlag, and wires buttons that open ServerActivity,
 * PrivacyPolicyActivity, the app's Play Store listing, a share chooser and the link in
 * AdConfig.playStoreNewUrl. On start it may show an interstitial, either through showAd or through
 * the Audience Network interstitial held in InterstitialHolder, and then it loads a native ad
 * whose results go to FirstNativeAdListener. Back presses open a rating dialog instead of the
 * default back handling. The nativeAd created in onCreate is released in onDestroy.
 */
package com.lannotix.womboavtarifyclue;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManagerHolder;
import app.ads.FirstNativeAdListener;
import app.ads.AdConfig;
import app.ads.InterstitialHolder;
import app.ads.RateNoListener;
import app.ads.RateYesListener;
import c.h.b.a.a.n;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class FirstActivity extends AppCompatActivity {
    /**
     * This evaluates to "String". getClass is called on the string literal, so getSimpleName
     * returns the simple name of java.lang.String, not the literal's text.
     */
    public final String logTag = "NativeAdActivity".getClass().getSimpleName();
    public TextView serverButton,storeButton,shareButton,privacyButton;
    public TextView downloadButton;
    public RelativeLayout firstLayout,secondLayout;

    public LinearLayout adContainer;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;

    /**
     * super.onBackPressed is never called, so pressing back only builds and shows the dialog. What
     * happens next depends on RateYesListener and RateNoListener, which both receive this
     * activity. Any exception while building or showing the dialog is swallowed, and the back
     * press then has no visible effect.
     */
    @Override
    public void onBackPressed() {
        try {
            AlertDialog.Builder rateDialog = new AlertDialog.Builder(FirstActivity.this);
            rateDialog.setTitle(R.string.rate_dialog_title);
            rateDialog.setMessage(R.string.rate_dialog_message);
            DialogInterface.OnClickListener onClickRateListener = new RateYesListener(FirstActivity.this);
            rateDialog.setPositiveButton(R.string.rate_dialog_ok, onClickRateListener);
            DialogInterface.OnClickListener onClickRestListener = new RateNoListener(FirstActivity.this);
            rateDialog.setNegativeButton(R.string.rate_dialog_no, onClickRestListener);
            rateDialog.create().show();
        } catch (Exception ignore){}

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        // The hex string is parsed into an ARGB int, and the same color is used in FourthActivity,
        // SecondActivity and PrivacyPolicyActivity. FLAG_FULLSCREEN is passed as both the value
        // and the mask, which hides the status bar for this window only.
        getWindow().setNavigationBarColor(Color.parseColor("#424160"));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Both layouts are looked up before the appRemoveFlag check below, which toggles their
        // visibility.
        firstLayout=(RelativeLayout) findViewById(R.id.rel1);
        secondLayout=(RelativeLayout) findViewById(R.id.rel2);

        downloadButton = (TextView) findViewById(R.id.tvdownload);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // playStoreNewUrl is read when the button is clicked, not in onCreate, so it uses
                // whatever value AdConfig holds at that moment.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.playStoreNewUrl));
                startActivity(i);
            }});

        // appRemoveFlag is parsed on every comparison. A non-numeric value throws
        // NumberFormatException and ends onCreate. Any number other than 1 or 2 leaves both
        // layouts as the XML sets them.
        if (Integer.parseInt(AdConfig.appRemoveFlag)==1){
            firstLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.GONE);
        }else if (Integer.parseInt(AdConfig.appRemoveFlag)==2){
            firstLayout.setVisibility(View.GONE);
            secondLayout.setVisibility(View.VISIBLE);
        }


        serverButton = (TextView) findViewById(R.id.tv1);
        storeButton = (TextView)findViewById(R.id.tv2);
        shareButton = (TextView)findViewById(R.id.tv3);
        privacyButton = (TextView)findViewById(R.id.tv4);

        serverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),ServerActivity.class));
            }
        });

        storeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listing URL is built from getPackageName, so it follows the installed
                // package id. The share button below sends the same link.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(i);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with text/plain carries the app name as the subject and the store
                // link as the text. createChooser shows a picker titled "Choose" even when a
                // default share app is set.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
                String shareSub = getString(R.string.app_name);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Choose"));

            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),PrivacyPolicyActivity.class));
            }
        });

        // With flag 1, showAd runs directly. With 2, a loaded Audience Network interstitial is
        // shown first and showAd is only the fallback. Other values show no interstitial. The same
        // parse failure as appRemoveFlag applies.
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

        // The native ad load starts whatever flag is. The listener receives this activity.
        nativeAd = new NativeAd(FirstActivity.this, AdConfig.nativeAdId);

        FirstNativeAdListener adListener = new FirstNativeAdListener(FirstActivity.this);

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());

    }

    public void onClick(View v) {

    }

    /**
     * The ad manager is tried first. When adManager exists and a() returns true, f() is called.
     * When a() is false, the InterstitialHolder ad is shown only if it is loaded. When adManager
     * is null, nothing is shown. Every path then calls initialize with the application context,
     * after adManager has already been read. The printed Flag numbers show which branch ran: for
     * example, 2, 3 and 4 appear when f() runs.
     */
    public void showAd() {
        n admgr = AdManagerHolder.getInstance().adManager;
        System.out.println("IN==>>==>>>Flag===2");
        if (admgr != null) {
            System.out.println("IN==>>==>>>Flag===3");
            if (admgr.a()) {
                admgr.f();
                System.out.println("IN==>>==>>>Flag===4");
            } else {
                System.out.println("IN==>>==>>>Flag===5");
                com.facebook.ads.InterstitialAd interstitialAd = InterstitialHolder.interstitialAd;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                    InterstitialHolder.interstitialAd.show();
                    System.out.println("IN==>>==>>>Flag===6");
                }
                System.out.println("IN==>>==>>>Flag===7");
            }
        }else {
            System.out.println("IN==>>==>>>Flag===8");
        }
        AdManagerHolder.getInstance().initialize(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        // This releases the NativeAd built in onCreate, before super.onDestroy runs.
        nativeAd.destroy();
        super.onDestroy();
    }
}
