/*
 * Robolectric tests of the format-choice path. FifthActivity requires a choice between video and
 * GIF before Next opens SixActivity. SixActivity's tv2 opens SevenActivity. SevenActivity shows a
 * loading GIF and later opens EightActivity, whose try-again button returns to FirstActivity.
 */
package com.lannotix.womboavtarifyclue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FormatFlowTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static void assertOpened(Activity from, Class<?> page) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next intent
        // started after it.
        assertEquals(page.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static int backgroundOf(Activity page, int id) {
        // Reports which drawable resource the background was inflated from, so selection states
        // can be compared by resource id.
        return shadowOf(page.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void nextNeedsAFormatChoice() {
        FifthActivity fifth = Robolectric.buildActivity(FifthActivity.class).setup().get();
        fifth.findViewById(R.id.next).performClick();
        assertEquals("Please select Formate First", ShadowToast.getTextOfLatestToast());
        // With no format chosen, Next only shows the toast and starts nothing.
        assertNull(shadowOf(fifth).getNextStartedActivity());
        fifth.findViewById(R.id.layout_video).performClick();
        // The tapped option gets the white background and the other option black. Tapping the
        // other option swaps them.
        assertEquals(R.drawable.showtest_white, backgroundOf(fifth, R.id.layout_video));
        assertEquals(R.drawable.showtest_black, backgroundOf(fifth, R.id.layout_gif));
        fifth.findViewById(R.id.layout_gif).performClick();
        assertEquals(R.drawable.showtest_black, backgroundOf(fifth, R.id.layout_video));
        assertEquals(R.drawable.showtest_white, backgroundOf(fifth, R.id.layout_gif));
        fifth.findViewById(R.id.next).performClick();
        assertOpened(fifth, SixActivity.class);
    }

    @Test
    public void sixOpensSeven() {
        SixActivity six = Robolectric.buildActivity(SixActivity.class).setup().get();
        six.findViewById(R.id.tv2).performClick();
        assertOpened(six, SevenActivity.class);
    }

    @Test
    public void sevenShowsLoadingThenOpensEight() {
        // This page is created and then destroyed at once. Its delayed start of EightActivity is
        // expected never to happen.
        SevenActivity left = Robolectric.buildActivity(SevenActivity.class).setup().destroy().get();
        SevenActivity seven = Robolectric.buildActivity(SevenActivity.class).setup().get();
        ImageView gif = seven.findViewById(R.id.gif);
        // Waits until the loading GIF has been set on the ImageView.
        TestSupport.idleUntil(() -> gif.getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(99));
        // At 99 seconds nothing has started; one more second opens EightActivity. The delay
        // therefore lies between 99 and 100 seconds.
        assertNull(shadowOf(seven).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertOpened(seven, EightActivity.class);
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void tryAgainFinishesAndOpensFirst() {
        EightActivity eight = Robolectric.buildActivity(EightActivity.class).setup().get();
        eight.findViewById(R.id.btnTryAgain).performClick();
        // Try again both finishes this page and opens FirstActivity.
        assertTrue(eight.isFinishing());
        assertOpened(eight, FirstActivity.class);
    }
}
