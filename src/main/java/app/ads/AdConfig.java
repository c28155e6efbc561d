package app.ads;

/**
 * Values from the remote config, set by ConfigResponseListener. The defaults let the app run when
 * the config can't be fetched: flags that select nothing special and empty ids, so ad loads fail
 * and are only logged.
 */
public class AdConfig {
    /** Where SplashActivity fetches the config from. */
    public static String configUrl = "https://config.example/ad_config.txt";

    public static String facebookInterstitialId = "";
    public static String nativeAdId = "";
    public static String flag = "0";
    public static String admobInterstitialId = "";
    public static String appOpenAdUnitId = "";
    public static String appRemoveFlag = "0";
    public static String playStoreNewUrl = "";
    public static String gifLink = "";
}
