/*
 * Robolectric tests that EightActivity and SixActivity fill native_ad_container with their loaded
 * native ad, and that a replaced ad or a failed load leaves the container empty. Each test starts
 * from TestSupport.reset() with a non-empty native id. assertRendered runs the main looper until
 * one child appears, then checks every bound field against the ad's own getters.
 */
package com.lannotix.womboavtarifyclue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.AdConfig;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {

    @Before
    public void setUp() {
        // Static AdConfig and held-ad fields outlive a test, so they go back to defaults before
        // the id is set.
        TestSupport.reset();
        AdConfig.nativeAdId = "native";
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void assertRendered(Activity page, NativeAd ad) {
        ViewGroup container = page.findViewById(R.id.native_ad_container);
        // The load result is posted to the main looper, so the view only appears after idling. One
        // child means the ad layout was added exactly once.
        TestSupport.idleUntil(() -> container.getChildCount() == 1);
        // The title and the sponsored label are both expected to carry the advertiser name.
        assertEquals(ad.getAdvertiserName(), text(page, R.id.native_ad_title));
        assertEquals(ad.getAdvertiserName(), text(page, R.id.native_ad_sponsored_label));
        assertEquals(ad.getAdBodyText(), text(page, R.id.native_ad_body));
        assertEquals(ad.getAdSocialContext(), text(page, R.id.native_ad_social_context));
        assertEquals(ad.getAdCallToAction(), text(page, R.id.native_ad_call_to_action));
        assertEquals(View.VISIBLE, page.findViewById(R.id.native_ad_call_to_action).getVisibility());
        ViewGroup choices = page.findViewById(R.id.ad_choices_container);
        assertEquals(1, choices.getChildCount());
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
        // Only the title and the call-to-action are clickable; the body must stay without a
        // listener.
        assertTrue(page.findViewById(R.id.native_ad_title).hasOnClickListeners());
        assertTrue(page.findViewById(R.id.native_ad_call_to_action).hasOnClickListeners());
        assertFalse(page.findViewById(R.id.native_ad_body).hasOnClickListeners());
    }

    /** A page using AdUtils renders its loaded native ad. */
    @Test
    public void eightActivityRendersNativeAd() {
        EightActivity page = Robolectric.buildActivity(EightActivity.class).setup().get();
        assertRendered(page, page.nativeAd);
    }

    /** SixActivity's inline NativeAdHandler renders its loaded native ad. */
    @Test
    public void sixActivityRendersNativeAd() {
        SixActivity page = Robolectric.buildActivity(SixActivity.class).setup().get();
        assertRendered(page, page.nativeAd);
    }

    /** An ad that is no longer the page's nativeAd is ignored; a load error is only logged. */
    @Test
    public void staleAdIgnoredAndErrorLogged() {
        // create() without setup() runs onCreate, which starts the load, but stops before the page
        // is resumed.
        SixActivity six = Robolectric.buildActivity(SixActivity.class).create().get();
        // Swapping in a new instance before the looper runs makes the first ad's result stale, so
        // the page must ignore it.
        six.nativeAd = new NativeAd(six, "newer");
        // A condition that already holds runs the looper exactly once, which is enough to deliver
        // the posted load result.
        TestSupport.idleUntil(() -> true);
        assertEquals(0, ((ViewGroup) six.findViewById(R.id.native_ad_container)).getChildCount());

        // An empty id makes the load fail; the page logs the failure under its tag and adds
        // nothing.
        AdConfig.nativeAdId = "";
        EightActivity eight = Robolectric.buildActivity(EightActivity.class).setup().get();
        assertEquals(0, ((ViewGroup) eight.findViewById(R.id.native_ad_container)).getChildCount());
        assertTrue(ShadowLog.getLogsForTag(eight.tag).stream()
                .anyMatch(log -> log.msg.startsWith("Native ad failed to load")));
    }
}
