// Stand-in for Google Mobile Ads' InitializationStatus, written for this project: handed to the
// completion listener; it carries nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
