// Stand-in for Google Mobile Ads' app open setting (shrunk name ql2), written for this project:
// the value AppOpenManager hands to wm2.Y2; it carries nothing.
package c.h.b.a.e.a;

public class ql2 {
    public ql2(int value) {
    }
}
