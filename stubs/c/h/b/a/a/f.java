// Stand-in for Google Mobile Ads' ad request (shrunk name f) and its builder (a_2), written for
// this project: they carry nothing.
package c.h.b.a.a;

public class f {
    public f(a_2 builder) {
    }

    public static class a_2 {
        public a_2() {
        }
    }
}
