package com.mirilio.global.booster.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAd;
import com.mirilio.global.booster.Constants;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.utils.PreferencesUtility;

/**
 * The app's ads, for the platform chosen in remote config (AdMob, Facebook or Appnext): one
 * interstitial that is loaded ahead and shown on showFullAd, and the native ads and banners the
 * screens ask for. The ad ids are those the app stored from remote config.
 */
public class LoadAds {

    private static final String TAG = "LoadAds";

    private static LoadAds instance;

    /**
     * The application context, because the shared instance and its interstitial outlive the
     * screen that first asked for it.
     */
    private final Context context;
    private final PreferencesUtility preferencesUtility;

    /** The platform this instance was made for. */
    private final String showPlateformAd;

    /** Only the chosen platform's interstitial is made; the other two stay null. */
    private InterstitialAd intersialAd;
    private com.facebook.ads.InterstitialAd facebookIntersialAd;
    private Interstitial appNextIntersialAd;

    /**
     * Set when the last interstitial load failed, cleared when a new load starts. MainActivity
     * reads it to tell a failed load from one that is still running.
     */
    public boolean isAdLoadFaild = false;

    /**
     * The platform is read once, here: the interstitial made for it is the one the getters return
     * and showFullAd shows, as long as this instance lives.
     */
    private LoadAds(Context context) {
        this.context = context.getApplicationContext();
        preferencesUtility = new PreferencesUtility(this.context);
        showPlateformAd = PreferencesUtility.getShowPlateformAd(this.context);

        if (showPlateformAd.equalsIgnoreCase(Constants.ADMOB_AD_KEY)) {
            MobileAds.initialize(this.context, preferencesUtility.getString(Constants.PREF_ADMOB_UNIT_ID));
            intersialAd = new InterstitialAd(this.context);
            intersialAd.setAdUnitId(preferencesUtility.getString(Constants.PREF_INTERSIAL_AD_ID));
            intersialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.w(TAG, "AdMob interstitial failed to load: " + errorCode);
                    isAdLoadFaild = true;
                }

                @Override
                public void onAdClosed() {
                    loadIntersialAd();
                }
            });
        } else if (showPlateformAd.equalsIgnoreCase(Constants.FACEBOOK_AD_KEY)) {
            facebookIntersialAd = new com.facebook.ads.InterstitialAd(this.context,
                    preferencesUtility.getString(Constants.PREF_INTERSIAL_AD_ID));
            facebookIntersialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.w(TAG, "Facebook interstitial failed to load: " + adError.getErrorMessage());
                    isAdLoadFaild = true;
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Nothing to do: showFullAd asks the ad itself whether it is loaded.
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    loadIntersialAd();
                }
            });
        } else if (showPlateformAd.equalsIgnoreCase(Constants.APP_NEXT_AD_KEY)) {
            appNextIntersialAd = new Interstitial(this.context,
                    preferencesUtility.getString(Constants.PREF_INTERSIAL_AD_ID));
            appNextIntersialAd.setOnAdErrorCallback(error -> {
                Log.w(TAG, "Appnext interstitial failed to load: " + error);
                isAdLoadFaild = true;
            });
            appNextIntersialAd.setOnAdClosedCallback(this::loadIntersialAd);
        }
        loadIntersialAd();
    }

    /**
     * The shared instance, made again when the stored platform is no longer the one it was made
     * for (remote config stores it at start), so the screens get the current platform's ads.
     */
    public static synchronized LoadAds getInstance(Context context) {
        if (instance == null || !instance.showPlateformAd.equals(PreferencesUtility.getShowPlateformAd(context))) {
            instance = new LoadAds(context);
        }
        return instance;
    }

    /** The AdMob interstitial, or null when AdMob is not the chosen platform. */
    public InterstitialAd getIntersialAd() {
        return intersialAd;
    }

    /** The Facebook interstitial, or null when Facebook is not the chosen platform. */
    public com.facebook.ads.InterstitialAd getFacebookIntersialAd() {
        return facebookIntersialAd;
    }

    /** The Appnext interstitial, or null when Appnext is not the chosen platform. */
    public Interstitial getAppNextIntersialAd() {
        return appNextIntersialAd;
    }

    /**
     * Starts loading the chosen platform's interstitial. With an unknown platform no interstitial
     * exists and nothing is loaded.
     */
    private void loadIntersialAd() {
        isAdLoadFaild = false;
        if (intersialAd != null) {
            intersialAd.loadAd(new AdRequest.Builder().build());
        } else if (facebookIntersialAd != null) {
            facebookIntersialAd.loadAd();
        } else if (appNextIntersialAd != null) {
            appNextIntersialAd.loadAd();
        }
    }

    /**
     * Shows the interstitial if one is loaded; the next one is loaded when the user closes it.
     * After a failed load a new load starts instead, so that a later call has an ad to show. A
     * load that is still running is left alone. The number the screens pass (1 or 3) does not
     * change what happens.
     */
    public void showFullAd(int caller) {
        if (intersialAd != null) {
            if (intersialAd.isLoaded()) {
                intersialAd.show();
            } else if (isAdLoadFaild) {
                loadIntersialAd();
            }
        } else if (facebookIntersialAd != null) {
            if (facebookIntersialAd.isAdLoaded()) {
                facebookIntersialAd.show();
            } else if (isAdLoadFaild) {
                loadIntersialAd();
            }
        } else if (appNextIntersialAd != null) {
            if (appNextIntersialAd.isAdLoaded()) {
                appNextIntersialAd.showAd();
            } else if (isAdLoadFaild) {
                loadIntersialAd();
            }
        }
    }

    /**
     * Requests an AdMob native ad. When one arrives, layout is filled with it and adLayout shown;
     * when none does, adLayout is hidden.
     */
    public void loadNativeAd(FrameLayout adFrameLayout, ViewGroup adLayout, int layout) {
        AdLoader adLoader = new AdLoader.Builder(context, preferencesUtility.getString(Constants.PREF_NATIVE_AD_ID))
                .forUnifiedNativeAd(unifiedNativeAd -> {
                    View adView = showNativeAd(adFrameLayout, adLayout, layout, unifiedNativeAd.getHeadline(),
                            unifiedNativeAd.getBody(), unifiedNativeAd.getCallToAction());
                    ImageView iconView = adView.findViewById(R.id.ad_icon);
                    NativeAd.Image icon = unifiedNativeAd.getIcon();
                    // Not every native ad has an icon; without one the empty view is hidden.
                    if (icon == null) {
                        iconView.setVisibility(View.GONE);
                    } else {
                        iconView.setImageDrawable(icon.getDrawable());
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.w(TAG, "AdMob native ad failed to load: " + errorCode);
                        hideNativeAd(adFrameLayout, adLayout);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /** Like loadNativeAd, for a Facebook native ad, whose layout has no icon. */
    public void loadfacebookNativeAd(FrameLayout adFrameLayout, ViewGroup adLayout, int layout) {
        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context,
                preferencesUtility.getString(Constants.PREF_NATIVE_AD_ID));
        nativeAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.w(TAG, "Facebook native ad failed to load: " + adError.getErrorMessage());
                hideNativeAd(adFrameLayout, adLayout);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                showNativeAd(adFrameLayout, adLayout, layout, nativeAd.getAdHeadline(),
                        nativeAd.getAdBodyText(), nativeAd.getAdCallToAction());
            }
        });
        nativeAd.loadAd();
    }

    /** Like loadNativeAd, for an Appnext native ad, whose icon the SDK downloads itself. */
    public void loadAppNextNativeAd(FrameLayout adFrameLayout, ViewGroup adLayout, int layout) {
        com.appnext.nativeads.NativeAd nativeAd = new com.appnext.nativeads.NativeAd(context,
                preferencesUtility.getString(Constants.PREF_NATIVE_AD_ID));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(com.appnext.nativeads.NativeAd loadedAd) {
                View adView = showNativeAd(adFrameLayout, adLayout, layout, loadedAd.getAdTitle(),
                        loadedAd.getAdDescription(), loadedAd.getCTAText());
                loadedAd.downloadAndDisplayImage(adView.findViewById(R.id.ad_icon), loadedAd.getIconURL());
            }

            @Override
            public void onError(com.appnext.nativeads.NativeAd failedAd, AppnextError appnextError) {
                Log.w(TAG, "Appnext native ad failed to load: " + appnextError.getErrorMessage());
                hideNativeAd(adFrameLayout, adLayout);
            }
        });
        nativeAd.loadAd(new NativeAdRequest());
    }

    /**
     * Inflates layout with the screen's context, so the ad takes the screen's theme, fills the
     * texts every native ad has, puts it in adFrameLayout in place of an earlier ad and shows
     * adLayout. Returns the ad's view for the platform's icon.
     */
    private View showNativeAd(FrameLayout adFrameLayout, ViewGroup adLayout, int layout,
                              String headline, String body, String callToAction) {
        View adView = LayoutInflater.from(adFrameLayout.getContext()).inflate(layout, adFrameLayout, false);
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(headline);
        ((TextView) adView.findViewById(R.id.ad_body)).setText(body);
        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(callToAction);
        adFrameLayout.removeAllViews();
        adFrameLayout.addView(adView);
        adLayout.setVisibility(View.VISIBLE);
        return adView;
    }

    /** Leaves no ad in adFrameLayout and hides adLayout, so the screen keeps no empty ad space. */
    private void hideNativeAd(FrameLayout adFrameLayout, ViewGroup adLayout) {
        adFrameLayout.removeAllViews();
        adLayout.setVisibility(View.GONE);
    }

    /**
     * Puts an AdMob adaptive banner in adViewContainer. Its size is worked out from the screen's
     * width in dp, which is why the activity is needed.
     */
    public void loadAdaptiveBanner(Activity activity, FrameLayout adViewContainer) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(preferencesUtility.getString(Constants.PREF_BANNER_AD_ID));
        adViewContainer.removeAllViews();
        adViewContainer.addView(adView);

        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth));
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Puts a 50 dp Facebook banner in bannerContainer. */
    public void loadFacebookBannerAd(LinearLayout bannerContainer) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(bannerContainer.getContext(),
                preferencesUtility.getString(Constants.PREF_BANNER_AD_ID), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        bannerContainer.removeAllViews();
        bannerContainer.addView(adView);
        adView.loadAd();
    }

    /**
     * Loads an Appnext banner into the screen's own BannerView. The screens set its listener
     * themselves, right after this call, to show or hide it.
     */
    public void loadAppNextBannerAd(BannerView bannerView) {
        bannerView.setPlacementId(preferencesUtility.getString(Constants.PREF_BANNER_AD_ID));
        bannerView.setBannerSize(BannerSize.BANNER);
        bannerView.loadAd(new BannerAdRequest());
    }
}
