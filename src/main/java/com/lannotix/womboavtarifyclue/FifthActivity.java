/*
 * Asks the user to pick an output format, video or GIF, and continues to SixActivity only once one
 * is picked. On entry it may show an interstitial depending on AdConfig.flag, then requests a
 * native ad. showAd tries the holder's ad first and falls back to the shared interstitial. The two
 * layout listeners keep the selection flags mutually exclusive and swap the white and black
 * backgrounds and icon tints.
 */
package com.lannotix.womboavtarifyclue;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads.AdConfig;
import app.ads.AdManagerHolder;
import app.ads.FifthActivityAdListener;
import app.ads.InterstitialHolder;
import c.h.b.a.a.n;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class FifthActivity extends AppCompatActivity {

    public Button nextButton;
    /**
     * Starts false together with gifSelected, so next shows a toast until a layout is tapped.
     * Neither flag is saved, so a recreation clears the choice.
     */
    public boolean videoSelected = false;
    public boolean gifSelected = false;
    public LinearLayout videoLayout;
    public LinearLayout gifLayout;
    public ImageView videoImage;
    public ImageView gifImage;
    public TextView videoText;
    public TextView gifText;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;

    public final String tag = "NativeAdActivity".getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifth);

        // Coloring the navigation bar
        Window window = getWindow();
        window.setNavigationBarColor(Color.parseColor("#424160"));

        // All seven views must exist in activity_fifth. findViewById returns null for a missing
        // id, and the first call on that view throws NullPointerException.
        nextButton = (Button) findViewById(R.id.next);
        videoLayout = (LinearLayout) findViewById(R.id.layout_video);
        gifLayout = (LinearLayout) findViewById(R.id.layout_gif);
        videoImage = (ImageView) findViewById(R.id.image_video);
        gifImage = (ImageView) findViewById(R.id.image_gif);
        videoText= (TextView) findViewById(R.id.text_video);
        gifText = (TextView) findViewById(R.id.text_gif);


        // flag must parse as an integer, or onCreate throws NumberFormatException. Values other
        // than 1 and 2 show no interstitial here. In this screen 1 goes straight to showAd and 2
        // tries the shared interstitial first, the reverse of EightActivity.
        if(Integer.parseInt(AdConfig.flag) == 1) {
            System.out.println("IN==>>==>>>Flag===1");
            showAd();
        } else if(Integer.parseInt(AdConfig.flag) == 2){
            InterstitialAd interstitialAd = InterstitialHolder.interstitialAd;

            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                System.out.println("IN==>>==>>>Flag===9");
                InterstitialHolder.interstitialAd.show();
            } else {
                showAd();
                System.out.println("IN==>>==>>>Flag===10");
            }
        }


        videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("UseCompatLoadingForColorStateLists")
            public void onClick(View view) {
                // Both flags are written as a pair, so tapping video after GIF flips the choice
                // and never leaves both true.
                videoSelected = true;
                gifSelected = false;
                // The selected side gets the white background and white icon tint, and the other
                // side gets black.
                videoLayout.setBackgroundResource(R.drawable.showtest_white);
                gifLayout.setBackgroundResource(R.drawable.showtest_black);
                videoImage.setColorFilter(getApplicationContext().getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                gifImage.setColorFilter(getApplicationContext().getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                videoText.setTextColor(ContextCompat.getColor(FifthActivity.this, R.color.black));
                gifText.setTextColor(ContextCompat.getColor(FifthActivity.this, R.color.black));
            }
        });

        gifLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("UseCompatLoadingForColorStateLists")
            public void onClick(View view) {
                // The same as the video listener with the roles swapped.
                videoSelected = false;
                gifSelected = true;
                videoLayout.setBackgroundResource(R.drawable.showtest_black);
                gifLayout.setBackgroundResource(R.drawable.showtest_white);
                videoImage.setColorFilter(getApplicationContext().getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                gifImage.setColorFilter(getApplicationContext().getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                videoText.setTextColor(ContextCompat.getColor(FifthActivity.this, R.color.black));
                gifText.setTextColor(ContextCompat.getColor(FifthActivity.this, R.color.black));

            }
        });
        // code to perform action on click

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Either flag is enough. Because the listeners always set them as a pair, at most
                // one is true here.
                if( videoSelected == true || gifSelected == true){
                    // No extra carries the choice, so SixActivity opens the same way for video and
                    // GIF.
                    Intent intent = new Intent(getApplicationContext(), SixActivity.class);
                    startActivity(intent);
                }
                else {
                    // Shown on each tap while nothing is selected, and the activity stays open.
                    Toast.makeText(FifthActivity.this, "Please select Formate First", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Created after the listeners are set. A new native ad is requested on every onCreate,
        // recreations included.
        nativeAd = new NativeAd(this, AdConfig.nativeAdId);

        FifthActivityAdListener nativeAdListener = new FifthActivityAdListener(this);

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

        // If this is null, the shared interstitial is not tried either, so nothing is shown in
        // this call.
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

                // Reached only when adManager exists but a() is false. If the interstitial is also
                // not loaded, no ad appears.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    System.out.println("In==>>>>>>>>>==>>>>>");
                    InterstitialHolder.interstitialAd.show();
                }

                System.out.println("In=========>>===4");
            }
        }

        // Called on every path, whether or not an ad was shown and even when adManager was null.
        AdManagerHolder.getInstance().initialize(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        // Releases the native ad built in onCreate before the superclass teardown.
        nativeAd.destroy();
        super.onDestroy();
    }
}
