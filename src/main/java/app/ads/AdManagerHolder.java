/*
 * Holds one shared AdManagerHolder that builds a c.h.b.a.a.n from a Context. After construction,
 * initialize calls d with AdConfig.admobInterstitialId, then b with a new c.h.b.a.a.f. It also
 * registers a callback whose f calls b again with a fresh f object.
 */
package app.ads;

import android.content.Context;

public class AdManagerHolder {

    public static AdManagerHolder instance;
    public c.h.b.a.a.n adManager;

    /**
     * Creates the holder on the first call and returns that same object on every later call;
     * initialize must still be called before adManager is used.
     */
    public static AdManagerHolder getInstance() {
        if (instance == null) {
            instance = new AdManagerHolder();
        }
        return instance;
    }

    public void initialize(Context context) {
        adManager = new c.h.b.a.a.n(context);
        adManager.d(AdConfig.admobInterstitialId);

        adManager.b(new c.h.b.a.a.f(new c.h.b.a.a.f.a_2()));
        // Request a new ad each time this callback fires
        adManager.c(new c.h.b.a.a.c_2() {
            @Override
            public void f() {
                adManager.b(new c.h.b.a.a.f(new c.h.b.a.a.f.a_2()));
            }
        });
    }

}
