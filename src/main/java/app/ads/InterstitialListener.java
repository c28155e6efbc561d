package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Logs every callback under InterstitialHolder.TAG.
 */
public final class InterstitialListener implements InterstitialAdListener {

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d(InterstitialHolder.TAG, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Interstitial ad clicked callback
        Log.d(InterstitialHolder.TAG, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Interstitial ad impression logged callback
        Log.d(InterstitialHolder.TAG, "Interstitial ad impression logged!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e(InterstitialHolder.TAG,  "Interstitial ad failed to load: " + adError.getErrorMessage());
        // The error code is logged on its own line after the message.
        Log.e(InterstitialHolder.TAG,  "Interstitial ad failed to loadcode: " + adError.getErrorCode());

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e(InterstitialHolder.TAG,  "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback; preload the next one
        Log.e(InterstitialHolder.TAG,  "Interstitial ad dismissed.");
        // Reloads the shared ad after dismissal so a loaded one is ready next time.
        // InterstitialHolder.interstitialAd must already be set.
        InterstitialHolder.interstitialAd.loadAd();
    }
}
