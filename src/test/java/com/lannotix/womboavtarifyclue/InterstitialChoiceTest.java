/*
 * Robolectric tests of which interstitial each page shows on create, according to AdConfig.flag.
 * enter resets state, optionally loads a Facebook interstitial into InterstitialHolder and
 * initialises AdManagerHolder, then creates the page. It reports what was used as one string: "fb"
 * if the interstitial is no longer loaded, "holder" if the held ad's a() went from true to false,
 * and "+init" if AdManagerHolder holds a new instance.
 */
package com.lannotix.womboavtarifyclue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Context;

import app.ads.AdConfig;
import app.ads.AdManagerHolder;
import app.ads.InterstitialHolder;
import app.ads.InterstitialListener;
import c.h.b.a.a.n;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialChoiceTest {

    private static String enter(Class<? extends Activity> page, String flag, boolean fbLoaded, String admobId) {
        TestSupport.reset();
        Context app = RuntimeEnvironment.getApplication();
        InterstitialAd fb = new InterstitialAd(app, "fb");
        if (fbLoaded) {
            fb.loadAd(fb.buildLoadAdConfig().withAdListener(new InterstitialListener()).build());
            // The interstitial counts as shown only if it was loaded before the page was created.
            TestSupport.idleUntil(fb::isAdLoaded);
            InterstitialHolder.interstitialAd = fb;
        }
        n held = null;
        if (admobId != null) {
            AdConfig.admobInterstitialId = admobId;
            AdManagerHolder.getInstance().initialize(app);
            held = AdManagerHolder.instance.adManager;
            // The condition is already true, so this only runs pending work on the looper, letting
            // the held ad load.
            TestSupport.idleUntil(() -> true);
        }
        // Captured before the page is created, so any change afterwards comes from the page.
        boolean heldLoaded = held != null && held.a();
        AdConfig.flag = flag;
        Robolectric.buildActivity(page).create();
        String shown = (fbLoaded && !fb.isAdLoaded() ? "fb" : "") + (heldLoaded && !held.a() ? "holder" : "")
                + (AdManagerHolder.getInstance().adManager != held ? "+init" : "");
        TestSupport.idleUntil(() -> true);
        return shown;
    }

    /** FirstActivity's rule: 1 calls showAd, 2 the loaded interstitial (else showAd), others nothing. */
    @Test
    public void firstActivityFlagRule() {
        assertEquals("holder+init", enter(FirstActivity.class, "1", true, "am"));
        assertEquals("fb", enter(FirstActivity.class, "2", true, "am"));
        assertEquals("holder+init", enter(FirstActivity.class, "2", false, "am"));
        assertEquals("", enter(FirstActivity.class, "0", true, "am"));
        // A flag that is not a number makes the page's parse throw NumberFormatException.
        assertThrows(NumberFormatException.class, () -> enter(FirstActivity.class, "x", true, "am"));
    }

    /** ServerActivity's reversed rule: 2 calls showAd, 1 the loaded interstitial, others nothing. */
    @Test
    public void serverActivityReversedFlagRule() {
        assertEquals("holder+init", enter(ServerActivity.class, "2", true, "am"));
        assertEquals("fb", enter(ServerActivity.class, "1", true, "am"));
        assertEquals("", enter(ServerActivity.class, "3", true, "am"));
    }

    /** showAd falls back to the loaded interstitial; with no holder ad it shows nothing; initialize runs after. */
    @Test
    public void showAdFallbacks() {
        // With an empty AdMob id the held ad never loads, so showAd uses the loaded Facebook
        // interstitial. initialize still creates a new holder.
        assertEquals("fb+init", enter(FirstActivity.class, "1", true, ""));
        // With no holder initialised beforehand, nothing is shown, but a holder is still created
        // afterwards.
        assertEquals("+init", enter(FirstActivity.class, "1", true, null));
    }

    /** AvtarifyGuidFirst shows the loaded interstitial whatever the flag. */
    @Test
    public void guidePageShowsLoadedInterstitial() {
        assertEquals("fb", enter(AvtarifyGuidFirst.class, "1", true, "am"));
    }
}
