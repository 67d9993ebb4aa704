// Stand-in for AdMob's AdSize (Google Mobile Ads SDK). The stand-in banner never draws an ad, so
// the size carries no dimensions.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
