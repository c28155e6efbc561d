// Stand-in for Google Mobile Ads' app open ad (shrunk name a_2) and its load callback (a_3),
// written for this project.
package c.h.b.a.a.w;

public abstract class a_2 {
    public abstract static class a_3 {
        public abstract void onAdLoaded(a_2 appOpenAd);
    }
}
