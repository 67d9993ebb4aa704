// Stand-in for Appnext's OnAdError callback: a full-screen ad failed, with the error's text.
package com.appnext.core.callbacks;

public interface OnAdError {

    void adError(String error);
}
