// Stand-in for Google Mobile Ads' interstitial (shrunk name n), written for this project, no
// network: d sets the unit id, c the listener; b loads on the main looper (a non-empty unit id
// succeeds); a() tells if loaded; f() shows a loaded ad, which then reports closed (c_2.f()).
package c.h.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import c.h.b.a.b.k.d_2;

public class n {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String unitId;
    private c_2 listener;
    private boolean loaded;

    public n(Context context) {
    }

    public void d(String unitId) {
        this.unitId = unitId;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public void b(f request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(unitId)) {
                    d_2.n1("Interstitial not loaded: empty ad unit id.");
                    return;
                }
                loaded = true;
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        if (!loaded) {
            d_2.n1("Interstitial not loaded, nothing shown.");
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.f();
            }
        });
    }
}
