// Stand-in for Google Mobile Ads' logger (shrunk name d_2), written for this project: writes to
// android.util.Log.
package c.h.b.a.b.k;

import android.util.Log;

public class d_2 {
    public static void h1(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void n1(String message) {
        Log.w("Ads", message);
    }
}
