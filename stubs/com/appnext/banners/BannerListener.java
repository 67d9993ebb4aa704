// Stand-in for Appnext's BannerListener: a class with empty callbacks, so screens override only
// the ones they need and may call super.
package com.appnext.banners;

import com.appnext.core.AppnextError;

public class BannerListener {

    public void onError(AppnextError appnextError) {
    }

    public void onAdLoaded(String bannerId) {
    }
}
