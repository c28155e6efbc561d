/*
 * Handles the callbacks for a native ad held by SixActivity. Each event is logged under the
 * activity's tag, and on load the handler builds the ad's views inside the activity's native ad
 * container. It reads and writes the activity's nativeAd, nativeAdLayout and adContainer fields,
 * so the activity must create nativeAd before the load callback arrives. The load path inflates a
 * layout, adds the ad choices view, fills the text from the ad and registers the title and button
 * as clickable.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannotix.womboavtarifyclue.R;
import com.lannotix.womboavtarifyclue.SixActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class NativeAdHandler implements NativeAdListener {
    public final SixActivity activity;
    
    public NativeAdHandler(SixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(activity.tag, "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(activity.tag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.tag, "Native ad is loaded and ready to be displayed!");
        
        // Callbacks for any ad other than the one the activity currently holds are ignored, for
        // example a late load after the activity has replaced nativeAd.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }

        // Clears any earlier view binding, because the views are registered again at the end of
        // this method.
        activity.nativeAd.unregisterView();

        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // With attachToRoot false, inflate returns the layout's root, which is cast to
        // LinearLayout. The container is emptied before this view is added, so repeated loads
        // never stack ads.
        activity.adContainer = (LinearLayout) inflater.inflate(R.layout.facebook_nativead_layout, activity.nativeAdLayout, false);
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(activity.adContainer);

        // The lookup runs after the inflated layout is attached, so the container is found whether
        // it sits in that layout or elsewhere in the activity.
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // Clearing first keeps exactly one options view at index 0.
        adChoicesContainer.addView(adOptionsView, 0);

        // These lookups search only adContainer. Each id must exist in the inflated layout, or the
        // setText calls below throw NullPointerException.
        MediaView nativeAdIcon = activity.adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.adContainer.findViewById(R.id.native_ad_call_to_action);

        sponsoredLabel.setText(activity.nativeAd.getAdvertiserName());
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        // INVISIBLE still reserves the button's space, so the layout does not shift when there is
        // no call to action.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        // Only the title and the button respond to clicks. The media and icon views are passed to
        // the SDK separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        activity.nativeAd.registerViewForInteraction(
                activity.adContainer,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.tag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(activity.tag, "Native ad impression logged!");
    }
}
