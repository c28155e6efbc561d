/*
 * Shows a fullscreen splash layout and fetches the ad configuration text from AdConfig.configUrl
 * with a single Volley GET request. Success and failure are both left to ConfigResponseListener
 * and ConfigErrorListener, which each receive this activity; no other screen is started in this
 * class.
 */
package com.lannotix.womboavtarifyclue.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.ads.AdConfig;
import app.ads.splash.ConfigErrorListener;
import app.ads.splash.ConfigResponseListener;
import app.common.StringRequest;

import com.lannotix.womboavtarifyclue.R;

public class SplashActivity extends AppCompatActivity {
    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window w = getWindow();
        // setNavigationBarColor exists from API 21; the method carries @SuppressLint("NewApi") and
        // makes no version check.
        w.setNavigationBarColor(ContextCompat.getColor(this, R.color.dark_grey));
        // The fullscreen window flag hides the status bar.
        w.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        // A new queue is created and started on every onCreate and is kept only in this local
        // variable.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // The config text is fetched with GET. Both the response and the error
        // are handled by the listeners.
        StringRequest request = new StringRequest(Request.Method.GET, AdConfig.configUrl, new ConfigResponseListener(this), new ConfigErrorListener(this));
        // The arguments are initial timeout 0 ms, at most 1 retry and a backoff multiplier of 1.0,
        // so a retried attempt keeps the same timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        requestQueue.add(request);

    }

}
