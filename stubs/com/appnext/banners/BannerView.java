// Stand-in for Appnext's BannerView (an ad service that cannot be reached here). It is an empty
// view: no banner is ever filled, so every load reports that there are no ads.
package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appnext.core.AppnextError;

public class BannerView extends FrameLayout {

    private BannerListener bannerListener;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerSize(BannerSize bannerSize) {
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    /**
     * The failure is posted to the main looper, as the SDK answers after its network round trip.
     * The listener is read when the failure is delivered, so a listener set right after loadAd,
     * as the screens do, still hears it.
     */
    public void loadAd(BannerAdRequest bannerAdRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bannerListener != null) {
                bannerListener.onError(new AppnextError(AppnextError.NO_ADS));
            }
        });
    }
}
