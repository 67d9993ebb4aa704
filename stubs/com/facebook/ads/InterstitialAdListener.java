// Stand-in for Facebook Audience Network's InterstitialAdListener: the callbacks the app
// implements for a full-screen ad.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDismissed(Ad ad);
}
