// Stand-in for Google Mobile Ads' null check helper (shrunk name q), written for this project.
package c.h.b.a.a;

public class q {
    public static Object f(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
