package com.lannotix.womboavtarifyclue.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Window;

import b.b.c.h;
import b.v.u;

import c.c.b.f;
import c.c.b.n;
import c.c.b.o;

import app.ads.splash.ConfigErrorListener;
import app.ads.splash.ConfigResponseListener;

import com.lannotix.womboavtarifyclue.R;

public class SplashActivity extends h {
    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window w = getWindow();
        w.setNavigationBarColor(b.i.c.a_2.a(this, R.color.dark_grey));
        // 1024 is the fullscreen window flag, so the status bar is hidden.
        w.setFlags(1024, 1024);

        setContentView(R.layout.activity_splash);

        o requestQueue = u.z(this);
        // The config text is fetched with method 0, which is GET. Both the response and the error
        // are handled by the listeners.
        n request = new c.c.b.v.h(0, "https://config.example/ad_config.txt", new ConfigResponseListener(this), new ConfigErrorListener(this));
        // The retry policy is set before the request is queued, so this request uses it.
        request.l = new f(0, 1, 1.0f);
        requestQueue.a(request);

    }

}
