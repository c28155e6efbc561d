/*
 * Dexter permission-request error listener for SecondActivity; on any failure it shows a short
 * "Error occurred!" toast using the application context.
 */
package app.ads;

import android.widget.Toast;

import com.lannotix.womboavtarifyclue.SecondActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class SecondActivityPermissionErrorListener implements PermissionRequestErrorListener {
    public final SecondActivity activity;

    @Override
    public final void onError(DexterError dexterError) {
        // The error object is ignored, so all error kinds show the same message and no retry
        // follows.
        Toast.makeText(this.activity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }

    public SecondActivityPermissionErrorListener(SecondActivity outer) {
        this.activity = outer;
    }
}
