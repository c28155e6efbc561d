// Stand-in for Facebook Audience Network's Ad type, written for this project: the common type of
// InterstitialAd and NativeAd that listeners receive.
package com.facebook.ads;

public interface Ad {
}
