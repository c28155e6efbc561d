// Stand-in for Google Mobile Ads' request parcel (shrunk name el2), written for this project;
// a(Context, mo2) builds one.
package c.h.b.a.e.a;

import android.content.Context;

public class el2 {
    public static el2 a(Context context, mo2 request) {
        return new el2();
    }
}
