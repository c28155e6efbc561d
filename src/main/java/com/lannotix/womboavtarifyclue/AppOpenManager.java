/*
 * Keeps one app open ad ready and shows it each time the whole app process comes to the
 * foreground. The constructor registers this instance for per-activity callbacks, which track the
 * front activity in currentActivity, and for process lifecycle events, which drive onStart.
 * onStart shows the held ad over currentActivity. If no ad can be shown, it calls loadAd, whose
 * callback stores the next ad in appOpenAd.
 */
package com.lannotix.womboavtarifyclue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdConfig;
import app.ads.AppOpenAdCallback;
import c.h.b.a.a.q;
import c.h.b.a.a.w.a_2;
import c.h.b.a.b.k.d_2;
import c.h.b.a.c.b_2;
import c.h.b.a.e.a.el2;
import c.h.b.a.e.a.em2;
import c.h.b.a.e.a.fb;
import c.h.b.a.e.a.gh2;
import c.h.b.a.e.a.gl2;
import c.h.b.a.e.a.ih2;
import c.h.b.a.e.a.mo2;
import c.h.b.a.e.a.po2;
import c.h.b.a.e.a.ql2;
import c.h.b.a.e.a.rl2;
import c.h.b.a.e.a.vl2;
import c.h.b.a.e.a.wm2;

import java.util.Objects;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

  /**
   * Shared by all instances. While it is true, onStart shows nothing and calls loadAd instead.
   * This class never sets it, so it stays false unless other code changes it.
   */
  public static boolean isAdShowing = false;

  /**
   * Null until the load callback stores an ad. While it is non-null, loadAd returns without
   * requesting, and this class never sets it back to null.
   */
  public a_2 appOpenAd = null;
  /**
   * Set on every activity start and resume, and cleared when any activity is destroyed. It can
   * therefore be null while the app is visible, and onStart still calls show in that case.
   */
  public Activity currentActivity;
  public a_2.a_3 loadCallback;
  public final Application application;

  /** Constructor. */
  public AppOpenManager(Application myApplication) {
    this.application = myApplication;
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  /** Request an ad. */
  public void loadAd() {
    if(appOpenAd!=null){
      return;
    }
    loadCallback =
        new a_2.a_3() {
          @Override
          public void onAdLoaded(a_2 appOpenAd) {
            // The qualified name is needed because the parameter shadows the field.
            AppOpenManager.this.appOpenAd = appOpenAd;
          }
        };
    po2 requestBuilder = new po2();
    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
    mo2 request = new mo2(requestBuilder);
    Application context = this.application;
    String adUnitId = AdConfig.appOpenAdUnitId;
    a_2.a_3 callback = this.loadCallback;
    q.f(context, "Context cannot be null.");
    q.f(adUnitId, "adUnitId cannot be null.");
    fb adapterCreator = new fb();
    // Creates the ad manager through the ads SDK and starts loading the app open ad.
    try {
      gl2 adSize = gl2.d();
      rl2 clientApi = em2.j.b;
      Objects.requireNonNull(clientApi);
      wm2 adManager = (wm2) new vl2(clientApi, context, adSize, adUnitId, adapterCreator).b(context, false);
      // The callback is attached before the load starts two lines below, so it is already in place
      // when a result arrives.
      adManager.Y2(new ql2(1));
      adManager.J1(new gh2(callback, adUnitId));
      adManager.d3(el2.a(context, request));
    } catch (RemoteException e) {
      d_2.h1("#007 Could not call remote method.", e);
    }
  }

  /** Called when the app is moved to the foreground. */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    if(!isAdShowing && appOpenAd!=null)
    {
      Log.d("AppOpenManager","Will show ad.");

      AppOpenAdCallback fullScreenContentCallback =   new AppOpenAdCallback(this);

      Activity activity = currentActivity;
      ih2 ad = (ih2) appOpenAd;
      // The callback is attached before the show call so it is in place for this showing.
      ad.b.b = fullScreenContentCallback;
      // A null activity is logged, not rejected, and the show call still runs with it.
      if (activity == null) {
        d_2.n1("The activity for show is null, will proceed with show using the context provided when loading the ad.");
      }
      try {
        ad.a.Q1(new b_2<>(activity), ad.b);
      } catch (RemoteException e) {
        d_2.h1("#007 Could not call remote method.", e);
      }
    }
    else {
      
      Log.d("AppOpenManager","Can not show ad.");
      // Also reached when an ad is held but isAdShowing is true. loadAd then returns at once
      // because appOpenAd is non-null.
      loadAd();
    }
    Log.d("AppOpenManager","onStart");
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    currentActivity = null;
  }
}
