// Stand-in for Appnext's Interstitial (an ad service that cannot be reached here). No ad is ever
// filled: every load reports that there are no ads, and nothing is shown.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;

public class Interstitial {

    private OnAdError onAdError;

    public Interstitial(Context context, String placementId) {
    }

    public void setOnAdErrorCallback(OnAdError onAdError) {
        this.onAdError = onAdError;
    }

    /** No ad is ever shown, so the closed callback is never called and is not kept. */
    public void setOnAdClosedCallback(OnAdClosed onAdClosed) {
    }

    /**
     * The failure is posted to the main looper, as the SDK answers after its network round trip,
     * never inside loadAd.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onAdError != null) {
                onAdError.adError(AppnextError.NO_ADS);
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void showAd() {
    }
}
