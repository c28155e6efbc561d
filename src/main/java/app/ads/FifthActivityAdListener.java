/*
 * Handles native ad callbacks for a FifthActivity page, logging each event under the page's tag. A
 * load is shown only when it matches the page's current nativeAd, which the page must assign
 * before the load completes. The ad slot is then rebuilt: a new layout is inflated into
 * native_ad_container, an AdOptionsView is added, and AdUtils binds the texts and picks the
 * clickable views. The result is registered with the ad, and nativeAdLayout and adView are written
 * back to the page.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannotix.womboavtarifyclue.FifthActivity;
import app.common.AdUtils;
import com.lannotix.womboavtarifyclue.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

/**
 * Implementation of {@link NativeAdListener} for the page.
 */
public class FifthActivityAdListener implements NativeAdListener {
    /**
     * The page's nativeAd field is read, and its nativeAdLayout and adView fields are replaced on
     * every accepted load.
     */
    public final FifthActivity activity;

    public FifthActivityAdListener(FifthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.tag, "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.tag, "Native ad is loaded and ready to be displayed!");

        NativeAd nativeAd = activity.nativeAd;
        if (nativeAd == null || nativeAd != ad) {
            // Only the ad currently held by the activity is shown
            return;
        }
        // Releases any earlier registration of this ad so it can be bound to the newly inflated
        // view.
        nativeAd.unregisterView();
        // Requires native_ad_container in the page's current content view; otherwise this is null
        // and removeAllViews below throws.
        activity.nativeAdLayout = (NativeAdLayout) activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot false keeps the view detached until the container is emptied, so two ad
        // views never coexist.
        activity.adView = (LinearLayout) inflater.inflate(R.layout.facebook_nativead_layout, activity.nativeAdLayout, false);
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(activity.adView);
        // Found through the whole page, which now contains the added ad view, so the container may
        // live in either layout.
        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // Emptied first so only one options view remains after each load, at the front.
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView adIcon = (MediaView) activity.adView.findViewById(R.id.native_ad_icon);
        TextView adTitle = (TextView) activity.adView.findViewById(R.id.native_ad_title);
        MediaView adMedia = (MediaView) activity.adView.findViewById(R.id.native_ad_media);
        TextView adSocialContext = (TextView) activity.adView.findViewById(R.id.native_ad_social_context);
        TextView adBody = (TextView) activity.adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) activity.adView.findViewById(R.id.native_ad_sponsored_label);
        Button adCallToAction = (Button) activity.adView.findViewById(R.id.native_ad_call_to_action);
        // The second argument is INVISIBLE when bindAdTexts returns false and VISIBLE otherwise.
        ArrayList<View> clickableViews = AdUtils.collectClickableViews(adCallToAction,
                !AdUtils.bindAdTexts(nativeAd, adTitle, adBody, adSocialContext) ? View.INVISIBLE : View.VISIBLE,
                nativeAd, sponsoredLabel, adTitle);
        // The call-to-action button is always clickable, whatever list collectClickableViews returned.
        clickableViews.add(adCallToAction);
        // Only the views in clickableViews react to taps; media and icon views are supplied
        // separately.
        nativeAd.registerViewForInteraction(activity.adView, adMedia, adIcon, clickableViews);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only logged: there is no retry, and the slot keeps its previous content.
        Log.e(activity.tag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(activity.tag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(activity.tag, "Native ad finished downloading all assets.");
    }
}
