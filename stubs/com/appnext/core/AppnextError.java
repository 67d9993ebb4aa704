// Stand-in for Appnext's AppnextError: the error an Appnext ad reports, here always that there
// was no ad, because no ad server can be reached.
package com.appnext.core;

public class AppnextError {

    public static final String NO_ADS = "No Ads";

    private final String errorMessage;

    public AppnextError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
