package app.ads.splash;

import android.content.Intent;

import c.c.b.p;
import c.c.b.t;

import com.lannotix.womboavtarifyclue.FirstActivity;
import com.lannotix.womboavtarifyclue.activities.SplashActivity;

public class ConfigErrorListener implements p.a_2 {
    public final SplashActivity activity;

    public ConfigErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * On a failed config request, opens FirstActivity at once, without the delay and without
     * setting up any ads.
     */
    @Override
    public void a(t volleyError) {
        activity.startActivity(new Intent(activity, FirstActivity.class));
        activity.finish();
    }
}
