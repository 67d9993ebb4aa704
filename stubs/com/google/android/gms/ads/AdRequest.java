// Stand-in for AdMob's AdRequest (Google Mobile Ads SDK). A request carries nothing here, because
// no ad server is asked.
package com.google.android.gms.ads;

public class AdRequest {

    /** The code the stand-in ads report: the server had no ad to fill the request with. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
