// Stand-in for Facebook Audience Network's AdListener, written for this project: the callbacks
// shared by the interstitial and native ad listeners.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
