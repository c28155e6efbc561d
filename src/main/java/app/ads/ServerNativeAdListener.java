/*
 * Renders a native ad into ServerActivity when the ad SDK reports it loaded, and logs the other ad
 * events under the activity's log tag. All state lives in the activity: the listener reads
 * nativeAd and logTag and replaces nativeAdLayout and adContainer on each render. The activity
 * must store the ad it requested in nativeAd before the load finishes, or onAdLoaded ignores the
 * ad. Rendering follows a fixed order: unregister, inflate and attach, options view, field
 * lookups, text binding, then registration.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.AdUtils;

import com.lannotix.womboavtarifyclue.R;
import com.lannotix.womboavtarifyclue.ServerActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class ServerNativeAdListener implements NativeAdListener {
    /**
     * The activity whose fields every callback reads and overwrites.
     */
    public final ServerActivity activity;

    public ServerNativeAdListener(ServerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(activity.logTag, "Native ad finished downloading all assets.");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.logTag, "Native ad is loaded and ready to be displayed!");
        // Only render the ad this activity currently holds
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            // A callback for any other ad, such as one replaced before its load finished, returns
            // without touching the views.
            return;
        }

        // Drops the SDK's link to views registered on an earlier load, before the new layout is
        // registered at the end of this method.
        activity.nativeAd.unregisterView();

        // Looked up again on every load, so the field is reset to the container in the current
        // content view.
        activity.nativeAdLayout = (NativeAdLayout)activity.findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Addapt the layout to this activity.
        activity.adContainer = (LinearLayout) inflater.inflate(R.layout.facebook_nativead_layout, activity.nativeAdLayout, false);
        // Inflated detached and added here in place of the layout of any earlier load.
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(activity.adContainer);

        // Searched from the activity after the addView above, so the lookup also covers the views
        // just added inside adContainer.
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        // The options view is tied to this ad and to the layout that hosts it.
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
        // Emptied first, so repeated loads leave one options view at index 0 instead of stacking
        // them.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Each lookup is scoped to adContainer, so these are the views of the layout inflated on
        // this load.
        MediaView nativeAdIcon = activity.adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.adContainer.findViewById(R.id.native_ad_call_to_action);

        // bindAdTexts runs first, as an argument: when it returns false the call gets
        // View.INVISIBLE, otherwise View.VISIBLE. The same ad, sponsored label and title view are
        // passed in with the button.
        ArrayList<View> clickableViews = AdUtils.collectClickableViews(nativeAdCallToAction,
                !AdUtils.bindAdTexts(activity.nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext) ? View.INVISIBLE :
                        View.VISIBLE,
                activity.nativeAd,
                sponsoredLabel,
                nativeAdTitle);
        // The call-to-action button is appended here, so it is in the click list whatever
        // collectClickableViews returned.
        clickableViews.add(nativeAdCallToAction);
        // Registration comes last, once every view is attached and bound, and hands the SDK this
        // load's container, media view, icon view and click list.
        activity.nativeAd.registerViewForInteraction(activity.adContainer, nativeAdMedia, nativeAdIcon,
                clickableViews);
    }

    /**
     * A failed load is only logged; the container keeps whatever an earlier successful load put
     * there.
     */
    @Override
    public void onError(Ad ad, AdError error) {
        // Ad error callback
        Log.e(activity.logTag,  "Native ad failed to load: " + error.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(activity.logTag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(activity.logTag, "Native ad impression logged!");
    }

}
