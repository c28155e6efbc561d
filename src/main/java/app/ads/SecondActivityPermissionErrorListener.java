package app.ads;

import android.widget.Toast;

import com.lannotix.womboavtarifyclue.SecondActivity$FirstPermissionRequest;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Shows a short toast for any Dexter permission request error, using the enclosing activity's
 * application context.
 */
public final class SecondActivityPermissionErrorListener implements PermissionRequestErrorListener {
    public final SecondActivity$FirstPermissionRequest activity;

    @Override
    public final void onError(DexterError dexterError) {
        Toast.makeText(this.activity.this$0.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }

    public SecondActivityPermissionErrorListener(SecondActivity$FirstPermissionRequest outer) {
        this.activity = outer;
    }
}
