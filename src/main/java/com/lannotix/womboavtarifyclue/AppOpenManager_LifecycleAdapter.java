package com.lannotix.womboavtarifyclue;

import b.o.d_2;
import b.o.e_2;
import b.o.i;
import b.o.n;

public class AppOpenManager_LifecycleAdapter implements d_2 {
    public final AppOpenManager mReceiver;



    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void a(i owner, e_2.a_2 event, boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        // Calls with onAny set are ignored, and only ON_START reaches the receiver.
        if (onAny) {
            return;
        }
        if (event == e_2.a_2.ON_START) {
            // With no logger, onStart is always forwarded. Otherwise it is forwarded only when
            // logger.a returns true.
            if (!hasLogger || logger.a("onStart", 1)) {
                mReceiver.onStart();
            }
        }
    }
}
