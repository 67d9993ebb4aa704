// Stand-in for Facebook Audience Network's InterstitialAd (an ad service that cannot be reached
// here). No ad is ever filled: every load reports no fill, and nothing is shown.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The failure is posted to the main looper, as the SDK answers after its network round trip,
     * never inside loadAd.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Nothing was loaded, so nothing is shown, which the SDK reports as false. */
    public boolean show() {
        return false;
    }
}
