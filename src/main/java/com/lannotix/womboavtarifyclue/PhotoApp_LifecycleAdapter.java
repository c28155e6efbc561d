/*
 * Routes process lifecycle events to PhotoApp by hand. Only ON_STOP is handled, and it calls
 * onAppBackgrounded.
 */
package com.lannotix.womboavtarifyclue;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PhotoApp_LifecycleAdapter implements GeneratedAdapter {
    public final PhotoApp app;

    public PhotoApp_LifecycleAdapter(PhotoApp app) {
        this.app = app;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // The onAny pass returns early because PhotoApp has no ON_ANY handler. When a logger is
        // given, approveCall must agree before the call is made, which keeps onAppBackgrounded
        // from running twice for one event.
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
                app.onAppBackgrounded();
            }
        }
    }
}
