// Stand-in for Google Mobile Ads' ad size (shrunk name gl2), written for this project; d() gives
// the app open size.
package c.h.b.a.e.a;

public class gl2 {
    public static gl2 d() {
        return new gl2();
    }
}
