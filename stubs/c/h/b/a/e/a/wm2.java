// Stand-in for Google Mobile Ads' ad manager (shrunk name wm2), written for this project, no
// network: J1 sets the load callback holder; d3 loads on the main looper and, for a non-empty ad
// unit id, hands a new ih2 to the callback's onAdLoaded. Y2 does nothing.
package c.h.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import c.h.b.a.b.k.d_2;

public class wm2 {
    private gh2 callbackHolder;

    public void Y2(ql2 setting) throws RemoteException {
    }

    public void J1(gh2 callbackHolder) throws RemoteException {
        this.callbackHolder = callbackHolder;
    }

    public void d3(el2 request) throws RemoteException {
        final gh2 holder = callbackHolder;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(holder.b)) {
                    d_2.n1("App open ad not loaded: empty ad unit id.");
                    return;
                }
                holder.a.onAdLoaded(new ih2());
            }
        });
    }
}
