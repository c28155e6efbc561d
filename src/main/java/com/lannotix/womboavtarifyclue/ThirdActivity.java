/*
 * Displays the image whose file path arrives in the "pathImage" intent extra, with a proceed
 * button leading to FourthActivity. During onCreate it decodes that file into a bitmap, then runs
 * the same flag-based interstitial choice as SevenActivity and starts a native ad load reported to
 * a ThirdActivityAdListener. showAd goes through the static state in AdManagerHolder and
 * InterstitialHolder, and onDestroy destroys the native ad created in onCreate.
 */
package com.lannotix.womboavtarifyclue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.AdManagerHolder;
import app.ads.InterstitialHolder;
import app.ads.ThirdActivityAdListener;
import c.h.b.a.a.n;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class ThirdActivity extends AppCompatActivity {

    public String imagePath;
    public Bitmap bitmap;
    public ImageView imageView;
    public LinearLayout adView;
    public TextView proceedButton;
    public NativeAdLayout nativeAdLayout;
    public NativeAd nativeAd;
    public final String tag = "NativeAdActivity".getClass().getSimpleName();

    /**
     * Back goes to the previous screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);

        imageView = (ImageView) findViewById(R.id.image);

        getWindow().setNavigationBarColor(Color.parseColor("#424160"));

        proceedButton = (TextView) findViewById(R.id.proceed);

        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = getApplicationContext();
                // A new FourthActivity is started on every click, and this screen is not finished,
                // so Back returns here.
                Intent myIntent = new Intent(context, FourthActivity.class);
                startActivity(myIntent);
            }
        });

        Intent i = getIntent();
        // getStringExtra yields null when the caller did not put "pathImage".
        imagePath = i.getStringExtra("pathImage");
        System.out.println("path==>>>>>"+ imagePath);
        // decodeFile returns null for a file it cannot decode, which leaves the ImageView with no
        // image; the full file is decoded on the main thread with no sampling options.
        bitmap = BitmapFactory.decodeFile(imagePath);
        imageView.setImageBitmap(bitmap);

        // parseInt throws NumberFormatException for a non-numeric flag; flag 1 calls showAd, flag
        // 2 shows a loaded InterstitialHolder ad or else falls back to showAd, and other values
        // show no interstitial.
        if (Integer.parseInt(AdConfig.flag) == 1) {
            System.out.println("IN==>>==>>>Flag===1");
            showAd();
        } else if (Integer.parseInt(AdConfig.flag) == 2) {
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

        ThirdActivityAdListener thirdActivityAdListener = new ThirdActivityAdListener(this);

        // The request completes asynchronously; the listener receives this activity to act on the
        // result.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(thirdActivityAdListener).build());

    }

    /**
     * If adManager is non-null and a() returns true, f() is called; otherwise a loaded
     * InterstitialHolder interstitial is shown when available. Nothing is shown for a null
     * adManager, and initialize with the application context runs on every path.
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
        // nativeAd is assigned in onCreate, so destroy assumes onCreate got past that point.
        nativeAd.destroy();
        super.onDestroy();
    }
}
