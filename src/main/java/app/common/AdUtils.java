package app.common;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import java.util.ArrayList;

/**
 * Helpers shared by the native-ad listeners.
 */
public class AdUtils {

    /**
     * Sets the title, body and social-context texts and returns whether the ad has a call to action.
     */
    public static boolean bindAdTexts(NativeAd nativeAd, TextView title, TextView body, TextView socialContext) {
        title.setText(nativeAd.getAdvertiserName());
        body.setText(nativeAd.getAdBodyText());
        socialContext.setText(nativeAd.getAdSocialContext());
        return nativeAd.hasCallToAction();
    }

    /**
     * Sets the call-to-action text and visibility and the sponsored label, and returns a new list
     * of clickable views holding the title.
     */
    public static ArrayList<View> collectClickableViews(Button callToAction, int visibility, NativeAd nativeAd,
                                                        TextView sponsoredLabel, TextView title) {
        callToAction.setText(nativeAd.getAdCallToAction());
        callToAction.setVisibility(visibility);
        sponsoredLabel.setText(nativeAd.getAdvertiserName());
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(title);
        return clickableViews;
    }
}
