// Stand-in for AdMob's MobileAds (Google Mobile Ads SDK, an ad service that cannot be reached
// here). Initialising has nothing to connect to, so it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
