package app.ads;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * The dialog shown when a permission is permanently denied.
 */
public class PermissionSettingsDialog {
    /**
     * Asks the user to grant the permissions in the app's settings page, or cancel.
     */
    public static void show(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new OpenSettingsDialogListener(activity));
        builder.setNegativeButton("Cancel", CancelDialogListener.instance);
        builder.show();
    }
}
