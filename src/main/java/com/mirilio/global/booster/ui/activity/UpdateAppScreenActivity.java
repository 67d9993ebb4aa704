package com.mirilio.global.booster.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mirilio.global.booster.Constants;
import com.mirilio.global.booster.R;

/**
 * Opened by SplashActivity over MainActivity when remote config asks for an update. Closing it
 * leaves the user in MainActivity.
 */
public class UpdateAppScreenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_app_screen);

        findViewById(R.id.actionUpdate).setOnClickListener(view -> openStore());
        findViewById(R.id.closeUpdate).setOnClickListener(view -> finish());
    }

    /** The store address comes from remote config, so it can point at a new listing. */
    private void openStore() {
        String playUrl = FirebaseRemoteConfig.getInstance().getString(Constants.PLAY_URL_KEY);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playUrl)));
    }
}
