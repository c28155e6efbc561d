/*
 * Robolectric tests of FirstActivity, the home page. App_Remove_flag chooses between two layouts.
 * The buttons open the new store URL, ServerActivity, this app's store page, a share chooser and
 * the privacy policy. Back shows a rate dialog: OK opens the store page and keeps the home page,
 * while No finishes it.
 */
package com.lannotix.womboavtarifyclue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ads.AdConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The store URL for this package. The rate dialog, the tv2 button and the share text all use
     * it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.lannotix.womboavtarifyclue";

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static FirstActivity home() {
        return Robolectric.buildActivity(FirstActivity.class).setup().get();
    }

    /**
     * Clicks the view and returns the intent it started, as TestSupport.nextStarted reports it.
     */
    private static Intent click(FirstActivity home, int id) {
        home.findViewById(id).performClick();
        return TestSupport.nextStarted(home);
    }

    /** App_Remove_flag picks the layout; each button opens its page. */
    @Test
    public void homeLayoutAndButtons() {
        // Flag 2 hides rel1 and shows rel2, and flag 1 does the reverse.
        AdConfig.appRemoveFlag = "2";
        FirstActivity home = home();
        assertEquals(View.GONE, home.findViewById(R.id.rel1).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rel2).getVisibility());
        AdConfig.appRemoveFlag = "1";
        AdConfig.playStoreNewUrl = "https://example.test/new";
        home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.rel1).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rel2).getVisibility());

        // tvdownload opens playStoreNewUrl exactly as configured.
        Intent download = click(home, R.id.tvdownload);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://example.test/new", download.getDataString());
        assertEquals(ServerActivity.class.getName(), click(home, R.id.tv1).getComponent().getClassName());
        Intent store = click(home, R.id.tv2);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        // tv3 wraps a plain-text send intent in a chooser, with the store URL as its text.
        Intent chooser = click(home, R.id.tv3);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(PrivacyPolicyActivity.class.getName(), click(home, R.id.tv4).getComponent().getClassName());
    }

    /** Back shows the rate dialog; OK opens the store page, No leaves. */
    @Test
    public void backShowsRateDialog() {
        FirstActivity home = home();
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = TestSupport.nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        // OK leaves the home page running.
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Waits for the page to be finishing rather than asserting it straight after the click.
        TestSupport.idleUntil(home::isFinishing);
    }
}
