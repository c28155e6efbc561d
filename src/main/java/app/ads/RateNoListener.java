/*
 * Handles the rate dialog's negative button by finishing the activity it was built with, so that
 * choice also closes that screen.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The rate dialog's No button: leaves the app.
 */
public final class RateNoListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public RateNoListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
