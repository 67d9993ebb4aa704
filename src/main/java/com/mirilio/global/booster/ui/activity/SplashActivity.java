/*
 * Shows a splash layout for half a second, then routes by storage permission and finishes. With
 * both read and write storage permission it opens MainActivity, and also opens
 * UpdateAppScreenActivity when the remote-config value equals "1". Without either permission it
 * opens PermissionActivity instead.
 */
package com.mirilio.global.booster.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mirilio.global.booster.Constants;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.ads.LoadAds;
import com.mirilio.global.booster.databinding.ActivitySplashBinding;
import com.mirilio.global.booster.permission.PermissionManager;

public class SplashActivity extends BaseActivity {

    LoadAds loadAds;
    ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        loadAds = LoadAds.getInstance(this);


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (PermissionManager.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && PermissionManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    if (getShowPlayUrl().equalsIgnoreCase("1")) {
                        startActivity(new Intent(SplashActivity.this, UpdateAppScreenActivity.class));
                    }
                } else {

                    startActivity(new Intent(SplashActivity.this, PermissionActivity.class));
                }
                // Finishing in both branches keeps the splash out of the back stack.
                finish();
            }
        }, 500);


    }


    /**
     * Returns the remote-config string that is active for SHOW_PLAY_URL_KEY; this class does not
     * fetch or activate values itself.
     */
    public String getShowPlayUrl() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        return remoteConfig.getString(Constants.SHOW_PLAY_URL_KEY);
    }

}
