/*
 * Shows a five-item topic list in English or Hindi, then tries the shared interstitial and
 * requests a native ad. On a fresh start the language comes from the "From" intent extra, and
 * after recreation it comes from the saved bundle. onSaveInstanceState writes it back under the
 * same key. Selecting a topic does nothing on this screen.
 */
package com.lannotix.womboavtarifyclue;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.AvtarifyGuidFirstAdListener;
import app.ads.InterstitialHolder;
import app.ads.TopicAdapter;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AvtarifyGuidFirst extends AppCompatActivity {

    public int selectedPosition;
    /**
     * Static, so every instance shares the last value written. It is reassigned in each onCreate
     * before the list is built.
     */
    public static String language;
    public RecyclerView recyclerView;
    public List<String> questions;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;


    /**
     * Both arrays hold five entries in the same order, so the list has the same length in either
     * language.
     */
    public String[] EnglishItems = new String[]{"Thop TV Guide", "Thop TV Install", "Thop TV Feature", "Thop TV VPN", "Thop TV Download"};
    public String[] HindiItems = new String[]{"Thop टीवी गाइड", "Thop टीवी स्थापित करें", "Thop टीवी फीचर", "Thop टीवी वीपीएन", "Thop TV डाउनलोड करें"};


    public final String tag = "NativeAdActivity".getClass().getSimpleName();


    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avtarify_guid_first);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A fresh start reads the intent. A recreation reads the bundle, where onSaveInstanceState
        // stored a String that the getSerializable cast accepts.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                language= null;
            } else {
                this.language= extras.getString("From");
            }
        } else {
            language= (String) savedInstanceState.getSerializable("From");
        }

        // Only the exact value "eng" selects English. Null, a missing extra or any other value,
        // such as "ENG", gives the Hindi list.
        if ("eng".equals(language)) {
            // Copied into an ArrayList so the adapter gets a resizable list rather than the
            // fixed-size view returned by Arrays.asList.
            questions = new ArrayList<>(Arrays.asList(EnglishItems));
        } else {
            questions = new ArrayList<>(Arrays.asList(HindiItems));
        }

        recyclerView = (RecyclerView) findViewById(R.id.rl_que_ans);

        TopicAdapter adapter = new TopicAdapter(this, questions, new TopicAdapter.TopicSelectionListener() {
            @Override
            public void onItemSelected(String topic) {

        }
        });


        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        InterstitialAd interstitialAd = InterstitialHolder.interstitialAd;

        // The shared ad is shown only when it exists and is loaded. Otherwise nothing is shown and
        // no load is started here.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            InterstitialHolder.interstitialAd.show();
        } else {
            System.out.println("==>>>>>>==>==>+++else");

        }

        // A new native ad is requested on every onCreate, recreations included.
        nativeAd = new NativeAd(this, AdConfig.nativeAdId);
        AvtarifyGuidFirstAdListener nativeAdListener = new AvtarifyGuidFirstAdListener(this);

        // Request an ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("From", language);
    }

    @Override
    public void onDestroy() {
        // Releases the native ad built in onCreate before the superclass teardown.
        nativeAd.destroy();
        super.onDestroy();
    }
}
