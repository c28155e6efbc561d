// Stand-in for Google Mobile Ads' ad request (shrunk name mo2), written for this project, built
// from a po2; it carries nothing.
package c.h.b.a.e.a;

public class mo2 {
    public mo2(po2 builder) {
    }
}
