/*
 * Dexter permission-request error listener for SecondActivity that shows a short "Error occurred!"
 * toast through the application context.
 */
package app.ads;

import android.widget.Toast;

import com.lannotix.womboavtarifyclue.SecondActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class SecondActivityBPermissionErrorListener implements PermissionRequestErrorListener {
    public final SecondActivity activity;

    @Override
    public final void onError(DexterError dexterError) {
        // The DexterError is not inspected, so every error kind shows the same text and nothing is
        // retried.
        Toast.makeText(this.activity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }

    public SecondActivityBPermissionErrorListener(SecondActivity outer) {
        this.activity = outer;
    }
}
