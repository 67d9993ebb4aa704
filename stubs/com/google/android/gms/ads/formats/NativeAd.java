// Stand-in for AdMob's formats.NativeAd (Google Mobile Ads SDK): only its Image type, which a
// native ad's icon comes as.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}
