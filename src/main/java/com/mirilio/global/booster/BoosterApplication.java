package com.mirilio.global.booster;

import android.app.Application;

import com.mirilio.global.booster.permission.PermissionManager;

/**
 * Prepares what the screens read without a Context of their own.
 */
public class BoosterApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PermissionManager.init(this);
    }
}
