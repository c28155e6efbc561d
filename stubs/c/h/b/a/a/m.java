// Stand-in for Google Mobile Ads' full-screen content callback (shrunk name m), written for this
// project: an empty base class.
package c.h.b.a.a;

public class m {
    public m() {
    }
}
