// Stand-in for AdMob's AdListener (Google Mobile Ads SDK): the callbacks the app overrides, empty
// by default as in the SDK.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
