/*
 * Robolectric tests of FourthActivity's popular-GIF grid, which loads a JSON list from
 * AdConfig.gifLink. A local server serves a three-item list, an "Error" body and truncated JSON.
 * The tests check the two-column grid, tapping to check an item and moving on to FifthActivity.
 * They also check that bad bodies leave the list empty with the progress bar showing, and that a
 * failed request returns to FirstActivity.
 */
package com.lannotix.womboavtarifyclue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdConfig;
import app.ads.GifAdapter;
import app.ads.GifSelection;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GifGridTest {
    /**
     * Items are compared only as URL strings, so these addresses never need to serve an image.
     */
    private static final String GIF = "http://127.0.0.1:9/";
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // "/bad" stops in the middle of the first object, so parsing it fails.
        server = TestSupport.serve(Map.of(
                "/gifs", "{\"data\":[{\"gif\":\"" + GIF + "a\"},{\"gif\":\"" + GIF + "b\"},{\"gif\":\"" + GIF + "c\"}]}",
                "/error", "Error",
                "/bad", "{\"data\":[{\"gif\""));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private ActivityController<FourthActivity> open(String link) {
        // The link must be set before the controller is set up, because the request starts during
        // setup.
        AdConfig.gifLink = link;
        return Robolectric.buildActivity(FourthActivity.class);
    }

    /** The GIF list becomes a two-column grid; a tap checks a GIF; tvNext opens FifthActivity. */
    @Test
    public void gifListBecomesGrid() {
        FourthActivity fourth = open(TestSupport.url(server, "/gifs")).setup().get();
        RecyclerView grid = fourth.findViewById(R.id.recyclerview);
        // Waits until the first row is laid out, which means the response has been parsed and the
        // adapter set.
        TestSupport.idleUntil(() -> grid.findViewHolderForAdapterPosition(0) != null);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<String> urls = new ArrayList<>();
        ((GifAdapter) grid.getAdapter()).items.forEach(item -> urls.add(item.url));
        // Sorting first means the check does not depend on the order in which the adapter keeps
        // the items.
        urls.sort(null);
        assertEquals(List.of(GIF + "a", GIF + "b", GIF + "c"), urls);
        assertEquals(View.GONE, fourth.findViewById(R.id.progressbar).getVisibility());
        GifAdapter.GifViewHolder holder = (GifAdapter.GifViewHolder) grid.findViewHolderForAdapterPosition(1);
        // Taps the second item, at position 1.
        holder.gifImage.performClick();
        assertEquals(View.VISIBLE, holder.checkImage.getVisibility());
        // GifSelection.selected now refers to the tapped item, which is marked checked.
        assertTrue(GifSelection.selected.checked);
        // A recycled row shows the check mark of the item bound to it.
        grid.getAdapter().bindViewHolder(holder, 0);
        // Rebinding to position 0 hides the mark and rebinding to position 1 shows it again. The
        // mark follows the bound item's flag, not the view.
        assertEquals(View.GONE, holder.checkImage.getVisibility());
        grid.getAdapter().bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.checkImage.getVisibility());
        fourth.findViewById(R.id.tvNext).performClick();
        assertEquals(FifthActivity.class.getName(),
                shadowOf(fourth).getNextStartedActivity().getComponent().getClassName());
    }

    /** An "Error" body or bad JSON leaves the list empty and the progress bar showing. */
    @Test
    public void errorOrBadBodyLeavesProgress() {
        for (String path : new String[] {"/error", "/bad"}) {
            ActivityController<FourthActivity> page = open(TestSupport.url(server, path));
            // Keeps the list object from before setup, so the test can tell when the response
            // handler replaces it.
            List<?> before = page.get().items;
            FourthActivity fourth = page.setup().get();
            // The handler swaps in a new list even when nothing is parsed. Waiting on the identity
            // change tells when the response was handled.
            TestSupport.idleUntil(() -> fourth.items != before);
            assertTrue(fourth.items.isEmpty());
            // With an empty list no adapter is set and the progress bar stays visible.
            assertNull(((RecyclerView) fourth.findViewById(R.id.recyclerview)).getAdapter());
            assertEquals(View.VISIBLE, fourth.findViewById(R.id.progressbar).getVisibility());
        }
    }

    /** A request error opens FirstActivity and finishes. */
    @Test
    public void requestErrorOpensFirst() {
        // Nothing listens at this address, so the request fails with a connection error rather
        // than a bad body.
        FourthActivity fourth = open("http://127.0.0.1:9/gifs").setup().get();
        assertEquals(FirstActivity.class.getName(),
                TestSupport.nextStarted(fourth).getComponent().getClassName());
        assertTrue(fourth.isFinishing());
    }
}
