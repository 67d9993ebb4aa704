// Stand-in for Appnext's native NativeAd (an ad service that cannot be reached here). No ad is
// ever filled: every load reports that there are no ads, so the ad's texts and icon are never there.
package com.appnext.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.appnext.core.AppnextError;

public class NativeAd {

    private NativeAdListener adListener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The failure is posted to the main looper, as the SDK answers after its network round trip,
     * never inside loadAd.
     */
    public void loadAd(NativeAdRequest nativeAdRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onError(this, new AppnextError(AppnextError.NO_ADS));
            }
        });
    }

    public String getAdTitle() {
        return null;
    }

    public String getAdDescription() {
        return null;
    }

    public String getCTAText() {
        return null;
    }

    public String getIconURL() {
        return null;
    }

    /** There is never an image to download, so the view is left as it is. */
    public void downloadAndDisplayImage(ImageView imageView, String url) {
    }
}
