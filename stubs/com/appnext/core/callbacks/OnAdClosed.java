// Stand-in for Appnext's OnAdClosed callback: the user closed a shown full-screen ad.
package com.appnext.core.callbacks;

public interface OnAdClosed {

    void onAdClosed();
}
