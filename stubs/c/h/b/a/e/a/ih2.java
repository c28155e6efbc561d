// Stand-in for Google Mobile Ads' app open ad (shrunk name ih2), written for this project: a shows
// it (Q1 logs the activity it is shown over), b holds the full-screen content callback (b.b).
package c.h.b.a.e.a;

import android.os.RemoteException;
import android.util.Log;

import c.h.b.a.a.m;
import c.h.b.a.a.w.a_2;
import c.h.b.a.c.b_2;

public class ih2 extends a_2 {
    public final Presenter a = new Presenter();
    public final CallbackHolder b = new CallbackHolder();

    public static class Presenter {
        public void Q1(b_2<?> activity, CallbackHolder callbackHolder) throws RemoteException {
            Log.d("AppOpenAd", "App open ad shown over " + activity.a);
        }
    }

    public static class CallbackHolder {
        public m b;
    }
}
