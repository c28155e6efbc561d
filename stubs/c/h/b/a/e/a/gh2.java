// Stand-in for Google Mobile Ads' app open load callback holder (shrunk name gh2), written for
// this project: the app's a_3 callback and the ad unit id.
package c.h.b.a.e.a;

import c.h.b.a.a.w.a_2;

public class gh2 {
    public final a_2.a_3 a;
    public final String b;

    public gh2(a_2.a_3 callback, String adUnitId) {
        this.a = callback;
        this.b = adUnitId;
    }
}
