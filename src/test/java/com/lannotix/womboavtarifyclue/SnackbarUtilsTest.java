/*
 * Checks SnackbarUtils.show. The bar appears in the content frame with its text and action, and
 * the action runs and dismisses the bar with DISMISS_EVENT_ACTION. An empty action label hides the
 * button, and a view with no parent throws IllegalArgumentException.
 */
package com.lannotix.womboavtarifyclue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.listener.SnackbarUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnackbarUtilsTest {

    @Test
    public void showsSnackbarOnContentView() {
        // The page only provides a content frame with a laid-out child to anchor the bar.
        Activity activity = Robolectric.buildActivity(CelebritySecondActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<String> events = new ArrayList<>();
        SnackbarUtils.show(content.getChildAt(0), "Saved", Snackbar.LENGTH_INDEFINITE, "Undo", v -> events.add("action"),
                new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        events.add("dismissed " + event);
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        // The bar is added to the content frame after the page's own layout, as its second child.
        View bar = content.getChildAt(1);
        // R here is the Material library's, whose ids name the bar's message and action views.
        assertEquals("Saved", ((TextView) bar.findViewById(R.id.snackbar_text)).getText().toString());
        TextView action = bar.findViewById(R.id.snackbar_action);
        assertEquals("Undo", action.getText().toString());
        action.performClick();
        // Dismissal runs an animation, so the clock is advanced before checking that the callback
        // saw the action event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("action", "dismissed " + Snackbar.Callback.DISMISS_EVENT_ACTION), events);
        // A null callback is accepted.
        SnackbarUtils.show(content.getChildAt(0), "Plain", Snackbar.LENGTH_INDEFINITE, "", v -> { }, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, content.getChildAt(1).findViewById(R.id.snackbar_action).getVisibility());
        // A parentless View offers no place to attach the bar.
        assertThrows(IllegalArgumentException.class, () -> SnackbarUtils.show(new View(activity), "x", 0, null, null, null));
    }
}
