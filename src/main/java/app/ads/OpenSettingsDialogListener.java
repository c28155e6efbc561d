/*
 * For any dialog button, cancels the dialog and opens the system app-details settings screen for
 * the com.lannotix.womboavtarifyclue package. The screen is started for a result with request code
 * 101, so the activity can match the return in onActivityResult.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class OpenSettingsDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Activity act = this.activity;
        dialog.cancel();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package name is fixed here, so it must equal the installed app's package for the
        // right screen to open.
        Uri uri = Uri.fromParts("package", "com.lannotix.womboavtarifyclue", null);
        intent.setData(uri);
        act.startActivityForResult(intent, 101);
    }

    public OpenSettingsDialogListener(Activity activity) {
        this.activity = activity;
    }
}
