/*
 * Static slot that holds one interstitial ad and its log tag.
 */
package app.ads;

import com.facebook.ads.InterstitialAd;

public class InterstitialHolder {
    public static InterstitialAd interstitialAd;
    public static String TAG = "v";
}
