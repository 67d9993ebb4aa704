// Stand-in for Facebook Audience Network's banner AdView (an ad service that cannot be reached
// here). It is an empty view: no banner is ever filled, so it takes no room and shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** No listener can be set on the stand-in banner, so the unfilled request reports nothing. */
    public void loadAd() {
    }
}
