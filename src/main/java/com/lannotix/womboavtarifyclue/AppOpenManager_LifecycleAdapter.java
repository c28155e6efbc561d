/*
 * Forwards lifecycle events to AppOpenManager. Only ON_START, delivered in the specific pass,
 * reaches onStart. The on-any pass returns at once, and every other event does nothing.
 */
package com.lannotix.womboavtarifyclue;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The single AppOpenManager that every forwarded call targets.
     */
    public final AppOpenManager mReceiver;



    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With no logger, onStart is always forwarded. Otherwise it is forwarded only when
            // logger.approveCall returns true.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
        }
    }
}
