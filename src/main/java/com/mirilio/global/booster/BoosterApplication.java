package com.mirilio.global.booster;

import android.app.Application;
import android.os.Environment;
import android.os.StatFs;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mirilio.global.booster.permission.PermissionManager;
import com.mirilio.global.booster.utils.PreferencesUtility;

/**
 * Prepares what the screens read without a Context of their own.
 */
public class BoosterApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PermissionManager.init(this);
        // The device's total, which StorageActivity and AppsOverviewActivity divide by.
        Constants.storageTotalSize = new StatFs(Environment.getExternalStorageDirectory().getPath()).getTotalBytes();
        initRemoteConfig();
    }

    /**
     * The defaults hold until a fetch activates server values. Either way the active values are
     * copied into the preferences, where LoadAds and the screens read them.
     */
    private void initRemoteConfig() {
        FirebaseApp.initializeApp(this);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> storeRemoteValues(remoteConfig));
    }

    private void storeRemoteValues(FirebaseRemoteConfig remoteConfig) {
        PreferencesUtility preferencesUtility = new PreferencesUtility(this);
        preferencesUtility.setString(Constants.PREF_SHOW_PLATEFORM_ID, remoteConfig.getString(Constants.SHOW_PLATEFORM_AD_KEY));
        preferencesUtility.setString(Constants.PREF_BANNER_AD_ID, remoteConfig.getString(Constants.BANNER_AD_KEY));
        preferencesUtility.setString(Constants.PREF_INTERSIAL_AD_ID, remoteConfig.getString(Constants.INTERSIAL_AD_KEY));
        preferencesUtility.setString(Constants.PREF_NATIVE_AD_ID, remoteConfig.getString(Constants.NATIVE_AD_KEY));
        preferencesUtility.setString(Constants.PREF_ADMOB_UNIT_ID, remoteConfig.getString(Constants.UNIT_AD_KEY));
        preferencesUtility.setString(Constants.PREF_PLAY_URL, remoteConfig.getString(Constants.PLAY_URL_KEY));
        preferencesUtility.setString(Constants.PREF_SHOW_PLAY_URL, remoteConfig.getString(Constants.SHOW_PLAY_URL_KEY));
    }
}
