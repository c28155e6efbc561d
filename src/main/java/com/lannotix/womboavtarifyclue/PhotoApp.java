/*
 * Application class that, at process start, changes a StrictMode setting, initializes the Audience
 * Network and Google Mobile Ads SDKs, observes process lifecycle events and creates an
 * AppOpenManager.
 */
package com.lannotix.womboavtarifyclue;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.lang.reflect.Method;

public class PhotoApp extends Application implements LifecycleObserver {

    /**
     * Through ProcessLifecycleOwner, ON_STOP arrives when the app as a whole goes to the
     * background, not for each activity. The handler only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        Log.d("Awww======>>>>", "App in background");
    }





    @Override
    public void onCreate() {
        super.onCreate();

        // disableDeathOnFileUriExposure is not public API, so it is called through reflection on
        // API 24 and above. Any failure is printed and ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            try{
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        AudienceNetworkAds.initialize(this);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // This registration routes the process-wide ON_STOP event to onAppBackgrounded. The
        // AppOpenManager instance is not stored here.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        new AppOpenManager(this);

    }
}
