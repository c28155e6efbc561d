package app.ads;

import android.content.Intent;

import c.c.b.p;
import c.c.b.t;

import com.lannotix.womboavtarifyclue.FirstActivity;
import com.lannotix.womboavtarifyclue.FourthActivity;

/**
 * Whatever t is passed, this opens FirstActivity. finish() removes FourthActivity so Back does not
 * return to it.
 */
public class NavigateToFirstListener implements p.a_2 {
    public final FourthActivity activity;

    public NavigateToFirstListener(FourthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(t error) {
        Intent intent = new Intent(activity, FirstActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
