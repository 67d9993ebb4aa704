package com.mirilio.global.booster.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mirilio.global.booster.Constants;

/**
 * The app's stored settings: the values taken from remote config at start (ad platform, ad ids,
 * store address), the rate-us count and the cloud settings.
 */
public class PreferencesUtility {

    private static final String PREF_NAME = "booster_preferences";
    private final SharedPreferences preferences;

    public PreferencesUtility(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The ad platform stored from remote config, or "" before any was stored, so callers can
     * compare it without a null check.
     */
    public static String getShowPlateformAd(Context context) {
        return new PreferencesUtility(context).getString(Constants.PREF_SHOW_PLATEFORM_ID);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getRateUsCount() {
        return preferences.getInt(Constants.PREF_RATE_US_COUNT, 0);
    }

    public void setRateUsCount(int count) {
        preferences.edit().putInt(Constants.PREF_RATE_US_COUNT, count).apply();
    }

    /** Stores the signed-in email, or clears the login with null. */
    public void setLogin(String email) {
        preferences.edit().putBoolean(Constants.PREF_IS_LOGIN, email != null)
                .putString(Constants.PREF_LOGIN_EMAIL, email == null ? "" : email).apply();
    }

    public boolean isDeleteAfterUpload() {
        return preferences.getBoolean(Constants.PREF_IS_DELETE_AFTER_UPLOAD, false);
    }

    public void setDeleteAfterUpload(boolean deleteAfterUpload) {
        preferences.edit().putBoolean(Constants.PREF_IS_DELETE_AFTER_UPLOAD, deleteAfterUpload).apply();
    }
}
