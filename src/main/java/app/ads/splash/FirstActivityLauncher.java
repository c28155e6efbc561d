/*
 * A Runnable posted by ConfigResponseListener. It opens FirstActivity from the splash activity and
 * finishes the splash so it leaves the back stack.
 */
package app.ads.splash;

import android.content.Intent;

import com.lannotix.womboavtarifyclue.FirstActivity;

public class FirstActivityLauncher implements Runnable {
    public final ConfigResponseListener owner;
    
    public FirstActivityLauncher(ConfigResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Intent intent = new Intent(owner.activity, FirstActivity.class);
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }
}
