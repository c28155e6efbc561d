// Stand-in for Google Mobile Ads' adapter creator (shrunk name fb), written for this project:
// empty.
package c.h.b.a.e.a;

public class fb {
}
