// Stand-in for Google Mobile Ads' client API (shrunk name rl2), written for this project: empty;
// em2.j.b holds one.
package c.h.b.a.e.a;

public class rl2 {
}
