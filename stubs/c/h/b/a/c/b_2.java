// Stand-in for Google Mobile Ads' object wrapper (shrunk name b_2), written for this project.
package c.h.b.a.c;

public class b_2<T> {
    public final T a;

    public b_2(T object) {
        this.a = object;
    }
}
