// Stand-in for Google Mobile Ads' ad listener (shrunk name c_2), written for this project:
// f() is called when a shown interstitial is closed.
package c.h.b.a.a;

public abstract class c_2 {
    public void f() {
    }
}
