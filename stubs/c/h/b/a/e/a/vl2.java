// Stand-in for Google Mobile Ads' ad manager factory (shrunk name vl2), written for this project:
// b(Context, boolean) gives a new wm2.
package c.h.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

public class vl2 {
    public vl2(rl2 clientApi, Context context, gl2 adSize, String adUnitId, fb adapterCreator) {
    }

    public Object b(Context context, boolean unused) throws RemoteException {
        return new wm2();
    }
}
