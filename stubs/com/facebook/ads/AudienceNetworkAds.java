// Stand-in for Facebook Audience Network's start-up call, written for this project: no network,
// it only records that the SDK was started.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
        Log.d("AudienceNetworkAds", "Initialized.");
    }
}
