/*
 * When the config request fails with any Volley error, ad setup is skipped and the app goes
 * straight to FirstActivity. The splash screen is finished so that back does not return to it.
 */
package app.ads.splash;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.lannotix.womboavtarifyclue.FirstActivity;
import com.lannotix.womboavtarifyclue.activities.SplashActivity;

public class ConfigErrorListener implements Response.ErrorListener {
    public final SplashActivity activity;

    public ConfigErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.startActivity(new Intent(activity, FirstActivity.class));
        activity.finish();
    }
}
