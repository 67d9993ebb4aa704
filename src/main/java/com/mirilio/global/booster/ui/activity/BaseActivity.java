/*
 * Gives every screen one shared helper that shows a short toast with the given message.
 */
package com.mirilio.global.booster.ui.activity;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen.
 */
public class BaseActivity extends AppCompatActivity {

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
