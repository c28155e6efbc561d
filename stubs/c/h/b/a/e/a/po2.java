// Stand-in for Google Mobile Ads' ad request builder (shrunk name po2), written for this project:
// d holds test device ids.
package c.h.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class po2 {
    public final List<String> d = new ArrayList<>();
}
