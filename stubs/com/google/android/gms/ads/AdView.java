// Stand-in for AdMob's banner AdView (Google Mobile Ads SDK, an ad service that cannot be reached
// here). It is an empty view: no banner is ever filled, so it takes no room and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** No listener can be set on the stand-in banner, so the unfilled request reports nothing. */
    public void loadAd(AdRequest adRequest) {
    }
}
