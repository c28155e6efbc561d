/*
 * Handles the rate dialog's positive button by starting a view intent for the store page, built
 * from the activity's own package name. The activity stays open afterwards.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The rate dialog's OK button: opens this app's store page.
 */
public final class RateYesListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public RateYesListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
