package com.mirilio.global.booster.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.mirilio.global.booster.R;
import com.mirilio.global.booster.databinding.ActivityPermisionBinding;
import com.mirilio.global.booster.permission.PermissionManager;

/**
 * Shown by SplashActivity while a storage permission is missing. The app can only scan and clean
 * with both, so MainActivity opens only once both are granted.
 */
public class PermissionActivity extends BaseActivity {

    private static final int REQUEST_STORAGE_PERMISSION = 100;

    ActivityPermisionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permision);

        binding.actionAllow.setOnClickListener(view -> {
            if (hasStoragePermissions()) {
                openMain();
            } else {
                ActivityCompat.requestPermissions(PermissionActivity.this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
            }
        });

        binding.actionNotNow.setOnClickListener(view -> finish());
    }

    /**
     * The grant results are not read: PermissionManager is asked instead, so a partial grant keeps
     * the user on this screen to try again or leave.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE_PERMISSION && hasStoragePermissions()) {
            openMain();
        }
    }

    private boolean hasStoragePermissions() {
        return PermissionManager.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Finishes as well, so back from MainActivity does not return here. */
    private void openMain() {
        startActivity(new Intent(PermissionActivity.this, MainActivity.class));
        finish();
    }
}
