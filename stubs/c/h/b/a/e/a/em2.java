// Stand-in for Google Mobile Ads' SDK singleton (shrunk name em2), written for this project: j is
// the instance, b its client API.
package c.h.b.a.e.a;

public class em2 {
    public static final em2 j = new em2();
    public final rl2 b = new rl2();
}
