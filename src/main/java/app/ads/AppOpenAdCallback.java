/*
 * Subclass of c.h.b.a.a.m that only keeps the AppOpenManager it is constructed with.
 */
package app.ads;

import com.lannotix.womboavtarifyclue.AppOpenManager;

public class AppOpenAdCallback extends c.h.b.a.a.m {
    public final AppOpenManager manager;

    public AppOpenAdCallback(final AppOpenManager manager) {
        this.manager = manager;
    }
}
