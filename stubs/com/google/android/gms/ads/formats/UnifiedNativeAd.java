// Stand-in for AdMob's formats.UnifiedNativeAd (Google Mobile Ads SDK). The stand-in loader never
// fills a native ad, so no instance is ever made; the type exists for the app's code that reads one.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    /** May be null, as in the SDK, when the ad has no icon. */
    public abstract NativeAd.Image getIcon();

    public interface OnUnifiedNativeAdLoadedListener {

        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
