/*
 * When any Volley request error reaches this listener, it opens FirstActivity and then finishes
 * FourthActivity, so the failed screen is not left on the back stack.
 */
package app.ads;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.lannotix.womboavtarifyclue.FirstActivity;
import com.lannotix.womboavtarifyclue.FourthActivity;

public class NavigateToFirstListener implements Response.ErrorListener {
    public final FourthActivity activity;

    public NavigateToFirstListener(FourthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Intent intent = new Intent(activity, FirstActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
