/*
 * Robolectric checks that buttons and list entries start the right activity and that the privacy
 * page is a WebView on the policy URL. They also check that the guide list follows the "From"
 * language extra and survives recreation, and that layout-only pages show their title string.
 * Intents are read through TestSupport.nextStarted, which idles the main looper and takes the next
 * started intent off the queue, so each click is checked against its own intent.
 */
package com.lannotix.womboavtarifyclue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Each id is clicked and checked in turn. Because nextStarted consumes the intent, a click
     * that starts nothing fails with "condition not reached" instead of reusing an earlier intent.
     */
    private static void assertOpens(Class<? extends Activity> page, Class<?> target, int... ids) {
        Activity activity = Robolectric.buildActivity(page).setup().get();
        for (int id : ids) {
            activity.findViewById(id).performClick();
            assertEquals(target.getName(), TestSupport.nextStarted(activity).getComponent().getClassName());
        }
    }

    private static ViewGroup content(Activity activity) {
        // The window's content frame; its first child is whatever the page set as its content
        // view.
        return activity.findViewById(android.R.id.content);
    }

    /** ServerActivity's five buttons, FirstMainActivity's tv1, CelebrityFirstActivity's five entries. */
    @Test
    public void buttonsOpenTheirPages() {
        // The same five ids are used on ServerActivity and CelebrityFirstActivity, so both layouts
        // must define tv1 to tv5.
        int[] five = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5};
        assertOpens(ServerActivity.class, FirstMainActivity.class, five);
        assertOpens(FirstMainActivity.class, SecondActivity.class, R.id.tv1);
        assertOpens(CelebrityFirstActivity.class, CelebritySecondActivity.class, five);
    }

    /** The privacy page is a WebView loading the privacy URL. */
    @Test
    public void privacyPolicyShowsWebView() {
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // The WebView itself, not a layout wrapped around it, must be the content view.
        assertSame(page.webView, content(page).getChildAt(0));
        assertEquals("https://privacy.example/privacy_policy.html", shadowOf(page.webView).getLastLoadedUrl());
    }

    /** Five topics in the "From" language; a tap opens the second guide page with "From" and "pos". */
    @Test
    public void guideTopicsByLanguage() {
        AvtarifyGuidFirst hindi = Robolectric.buildActivity(AvtarifyGuidFirst.class,
                new Intent().putExtra("From", "hin")).setup().get();
        // Index 4 is the last of the five topics.
        assertEquals(hindi.HindiItems[4], topic(hindi, 4).getText().toString());
        AvtarifyGuidFirst eng = Robolectric.buildActivity(AvtarifyGuidFirst.class,
                new Intent().putExtra("From", "eng")).setup().get();
        assertEquals(5, eng.recyclerView.getAdapter().getItemCount());
        assertEquals(eng.EnglishItems[2], topic(eng, 2).getText().toString());
        // Clicking position 2 must pass that position as "pos", along with the same "From" value.
        topic(eng, 2).performClick();
        Intent next = TestSupport.nextStarted(eng);
        assertEquals(AvtariFyGuidSecondActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("eng", next.getStringExtra("From"));
        assertEquals(2, next.getIntExtra("pos", -1));
        // Recreated after a rotation, the page keeps its language.
        eng = Robolectric.buildActivity(AvtarifyGuidFirst.class, new Intent().putExtra("From", "eng")).setup().recreate().get();
        // After recreate() the rebuilt instance must still read "From" and refill questions in
        // English.
        assertEquals(eng.EnglishItems[0], eng.questions.get(0));
    }

    private static TextView topic(AvtarifyGuidFirst page, int position) {
        // findViewHolderForAdapterPosition returns a holder only for laid-out rows; all five rows
        // fit on screen, and each row is a bare TextView.
        return (TextView) page.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The layout-only pages start and show their layout. */
    @Test
    public void layoutOnlyPagesShowTheirLayout() {
        assertShows(AvtariFyGuidSecondActivity.class, R.string.guide_page);
        assertShows(CelebritySecondActivity.class, R.string.celebrity_page);
        assertShows(AvtarifyGuidActivity.class, R.string.guide);
    }

    private static void assertShows(Class<? extends Activity> page, int text) {
        Activity activity = Robolectric.buildActivity(page).setup().get();
        // These layouts must have a ViewGroup root whose first child is the title TextView.
        TextView title = (TextView) ((ViewGroup) content(activity).getChildAt(0)).getChildAt(0);
        assertEquals(activity.getString(text), title.getText().toString());
    }
}
