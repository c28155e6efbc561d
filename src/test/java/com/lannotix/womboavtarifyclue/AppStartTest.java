/*
 * Robolectric tests of app start-up. The application initialises both ad SDKs and registers
 * AppOpenManager. SplashActivity fetches the remote config from a local HTTP server, fills
 * AdConfig and the interstitial holders, then opens FirstActivity and finishes. Each test starts
 * from TestSupport.reset. The helpers serve a config, collect log messages by tag and send an
 * activity to the background. The last test drives the process lifecycle to show that an app-open
 * ad loads on one start and shows on the next.
 */
package com.lannotix.womboavtarifyclue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdConfig;
import app.ads.AdManagerHolder;
import app.ads.InterstitialHolder;
import app.ads.splash.ConfigResponseListener;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.lannotix.womboavtarifyclue.activities.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Every value is a short marker, so the assertions can tell which key landed in which AdConfig
     * field. configParseErrors removes livescore_flag from this body to make the parse stop
     * partway.
     */
    static final String CONFIG = "{\"Facebook_Banner\":\"b\",\"Facebook_Int\":\"fbi\",\"Facebook_Native_Banner\":\"nb\","
            + "\"Facebook_Native_Ad\":\"fbn\",\"IronSource_ID\":\"i\",\"flag\":\"2\",\"ADMob_Int\":\"adm\",\"livescore_flag\":\"0\","
            + "\"Open_Ad\":\"open\",\"App_Remove_flag\":\"1\",\"Play_Store_New_Url\":\"http://127.0.0.1/p\","
            + "\"Ipl_web_page_load\":\"w\",\"ipl_schedule_url\":\"s\",\"gif_link\":\"http://127.0.0.1/g\"}";

    /**
     * AdConfig and the holders are static fields, so values set by one test would otherwise carry
     * into the next.
     */
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Serves the body at /c and points configUrl there. It then builds the splash and waits until
     * InterstitialHolder.interstitialAd is set. The server is stopped in the finally block even if
     * setup or waiting throws.
     */
    static SplashActivity splash(String body) throws Exception {
        HttpServer server = TestSupport.serve(Map.of("/c", body));
        try {
            AdConfig.configUrl = TestSupport.url(server, "/c");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Keeps the server up until the config response has been handled far enough to create
            // the interstitial.
            TestSupport.idleUntil(() -> InterstitialHolder.interstitialAd != null);
            return splash;
        } finally {
            server.stop(0);
        }
    }

    /**
     * Returns only the message texts, in logging order, so whole sequences can be compared with a
     * list.
     */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /**
     * Pausing and stopping the page lets the process lifecycle drop to CREATED.
     * ProcessLifecycleOwner posts that change with a delay, so the main looper is advanced one
     * second.
     */
    static void background(ActivityController<?> activity) {
        activity.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** With no config server, the splash opens FirstActivity at once and finishes. */
    @Test
    public void offlineStartOpensFirstActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PhotoApp);
        // Nothing listens at this local address, so the config fetch fails and the splash takes
        // its offline path.
        AdConfig.configUrl = "http://127.0.0.1:9/ad_config.txt";
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(FirstActivity.class.getName(),
                TestSupport.nextStarted(splash.get()).getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void appStartsAdsAndShowsSplash() {
        Application app = RuntimeEnvironment.getApplication();
        // Both SDKs must already be initialised by the application before any activity exists.
        assertTrue(AudienceNetworkAds.initialized && MobileAds.initialized);
        // mActivityLifecycleCallbacks is Application's private list. Reading it shows that
        // AppOpenManager was registered as a callback.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.stream().anyMatch(c -> c instanceof AppOpenManager));
        AdConfig.configUrl = "http://127.0.0.1:9/c";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Takes the first child of the content frame, which is the inflated layout's root. Its
        // first child should show the app name.
        ViewGroup root = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.app_name), ((TextView) root.getChildAt(0)).getText().toString());
    }

    @Test
    public void configFetchedSetsAdsThenOpensFirstActivity() throws Exception {
        SplashActivity splash = splash(CONFIG);
        // The eight fields are listed in the order their keys appear in CONFIG. Each must hold its
        // marker value.
        assertEquals(Arrays.asList("fbi", "fbn", "2", "adm", "open", "1", "http://127.0.0.1/p", "http://127.0.0.1/g"),
                Arrays.asList(AdConfig.facebookInterstitialId, AdConfig.nativeAdId, AdConfig.flag, AdConfig.admobInterstitialId,
                        AdConfig.appOpenAdUnitId, AdConfig.appRemoveFlag, AdConfig.playStoreNewUrl, AdConfig.gifLink));
        // Both ads finish loading, yet no activity has started. FirstActivity opens only after the
        // main looper is advanced two more seconds.
        TestSupport.idleUntil(() -> InterstitialHolder.interstitialAd.isAdLoaded() && AdManagerHolder.instance.adManager.a());
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(FirstActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Config errors: a missing key stops the parse; bad JSON keeps every value; a non-String throws. */
    @Test
    public void configParseErrors() throws Exception {
        // Without livescore_flag, admobInterstitialId is set but Open_Ad and App_Remove_flag keep
        // their defaults "" and "0". Keys after the missing one are therefore not applied.
        splash(CONFIG.replace("\"livescore_flag\":\"0\",", ""));
        assertEquals(Arrays.asList("adm", "", "0"), Arrays.asList(AdConfig.admobInterstitialId, AdConfig.appOpenAdUnitId, AdConfig.appRemoveFlag));
        // Clearing the id and the holder makes the second splash create a new interstitial for the
        // helper to wait on.
        AdConfig.facebookInterstitialId = "";
        InterstitialHolder.interstitialAd = null;
        // A body that is not JSON changes nothing: adm and flag 2 from the previous run remain.
        SplashActivity splash = splash("not json");
        assertEquals(Arrays.asList("adm", "2"), Arrays.asList(AdConfig.admobInterstitialId, AdConfig.flag));
        // With the empty Facebook id the interstitial load fails, and the failure is logged under
        // the holder's tag.
        TestSupport.idleUntil(() -> logs(InterstitialHolder.TAG).contains("Interstitial ad failed to loadcode: 1002"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The splash still finishes after two seconds even though the ad failed.
        assertTrue(splash.isFinishing());
        // Passing an Integer instead of a String makes onResponse throw ClassCastException.
        assertThrows(ClassCastException.class, () -> new ConfigResponseListener(splash).onResponse(1));
    }

    @Test
    public void interstitialLogsAndReloadsAfterDismiss() throws Exception {
        splash(CONFIG);
        TestSupport.idleUntil(() -> InterstitialHolder.interstitialAd.isAdLoaded());
        assertTrue(InterstitialHolder.interstitialAd.show());
        TestSupport.idleUntil(() -> InterstitialHolder.interstitialAd.isAdLoaded());
        String loaded = "Interstitial ad is loaded and ready to be displayed!";
        // The expected log runs load, display, impression, dismiss, then load again. A dismissal
        // therefore triggers a fresh load.
        assertEquals(Arrays.asList(loaded, "Interstitial ad displayed.", "Interstitial ad impression logged!",
                "Interstitial ad dismissed.", loaded), logs(InterstitialHolder.TAG));
    }

    @Test
    public void adManagerReloadsAfterClose() throws Exception {
        splash(CONFIG);
        c.h.b.a.a.n ad = AdManagerHolder.instance.adManager;
        TestSupport.idleUntil(ad::a);
        // The test expects a() to be false right after f() and to turn true again once pending
        // work runs.
        ad.f();
        assertFalse(ad.a());
        TestSupport.idleUntil(ad::a);
    }

    /** The host creates the manifest's lifecycle provider; process ON_START loads, the next one shows. */
    @Test
    public void appOpenAdLoadsThenShowsOnNextStart() {
        // Sets a unit id so the app-open manager has something to request.
        AdConfig.appOpenAdUnitId = "open";
        // Acquiring a client for the lifecycle-process authority makes the host create that
        // provider, which starts ProcessLifecycleOwner tracking.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.lannotix.womboavtarifyclue.lifecycle-process").close();
        Lifecycle process = ProcessLifecycleOwner.get().getLifecycle();
        ActivityController<CelebritySecondActivity> page = Robolectric.buildActivity(CelebritySecondActivity.class).setup();
        assertEquals(Lifecycle.State.RESUMED, process.getCurrentState());
        // The first start only loads the ad: "Can not show ad." is logged and "Will show ad." is
        // not.
        assertTrue(logs("AppOpenManager").contains("Can not show ad.") && !logs("AppOpenManager").contains("Will show ad."));
        background(page);
        assertEquals(Lifecycle.State.CREATED, process.getCurrentState());
        assertTrue(logs("Awww======>>>>").contains("App in background"));
        // Starting the same page again returns the process to the foreground. This time the loaded
        // ad is shown over that page.
        page.start();
        assertTrue(logs("AppOpenManager").contains("Will show ad."));
        assertTrue(logs("AppOpenAd").contains("App open ad shown over " + page.get()));
        background(page);
    }
}
