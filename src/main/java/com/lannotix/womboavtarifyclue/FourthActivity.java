/*
 * Screen that fetches a list over HTTP and shows it in a two-column grid, with a button that leads
 * to FifthActivity. onCreate makes the start-up interstitial choice with the reversed flag
 * meaning. It then sends one Volley GET to AdConfig.gifLink: PopularGifsCallback handles the
 * response body and NavigateToFirstListener handles a failure. setupRecyclerView binds items to a
 * GifAdapter and is not called from onCreate itself.
 */
package com.lannotix.womboavtarifyclue;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import app.ads.AdManagerHolder;
import app.ads.GifAdapter;
import app.ads.AdConfig;
import app.ads.InterstitialHolder;
import app.ads.NavigateToFirstListener;
import app.ads.PopularGifsCallback;
import app.ads.GifItem;
import c.h.b.a.a.n;

import java.util.ArrayList;

public class FourthActivity extends AppCompatActivity {
    public TextView nextButton;
    /**
     * This list starts empty when the activity is constructed, and setupRecyclerView passes this
     * reference to GifAdapter.
     */
    public ArrayList<GifItem> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public GifAdapter adapter;
    public ProgressBar progressBar;
    public String pendingUrl;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourth);
        // This is the same navigation bar color as the other screens. Unlike FirstActivity, no
        // fullscreen flag is set.
        getWindow().setNavigationBarColor(Color.parseColor("#424160"));

        progressBar = findViewById(R.id.progressbar);
        nextButton = (TextView)findViewById(R.id.tvNext);
        recyclerView = findViewById(R.id.recyclerview);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),FifthActivity.class));
            }
        });

        // Here the flag values work the other way round from FirstActivity and
        // FirstMainActivity. 2 calls showAd directly, while 1 prefers a loaded Audience Network
        // interstitial and falls back to showAd.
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

        // A new request queue is created on each onCreate, built with this activity as the
        // context.
        RequestQueue requestQueue = Volley.newRequestQueue(FourthActivity.this);


        // A single GET to AdConfig.gifLink. A success goes to PopularGifsCallback and an error to
        // NavigateToFirstListener, and each receives this activity.
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                AdConfig.gifLink,
                new PopularGifsCallback(FourthActivity.this),
                new NavigateToFirstListener(FourthActivity.this)
        );
        // The arguments are a timeout of 0 ms, 1 retry and a backoff multiplier of 1f. The retry's
        // timeout therefore stays at 0 + 0 × 1 = 0 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));

        // Adding the request to the queue starts it. Volley delivers the success or error callback
        // on the main thread, after onCreate has returned.
        requestQueue.add(stringRequest);
    }

    /**
     * Shows an interstitial ad if one is ready.
     */

    public void showAd() {
        // f() runs when adManager exists and a() is true. When a() is false, the
        // InterstitialHolder ad is shown only if it is loaded. When adManager is null, nothing is
        // shown. initialize with the application context runs last on every path, after adManager
        // has been read.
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

    public void setupRecyclerView(){
        // The grid has two columns. Each call creates a new layout manager and adapter, replacing
        // any previous ones, and both use the application context. invalidate then asks the
        // RecyclerView to redraw.
        gridLayoutManager = new GridLayoutManager(getApplicationContext(),2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new GifAdapter(getApplicationContext(),items);
        recyclerView.setAdapter(adapter);
        recyclerView.invalidate();
    }

}
