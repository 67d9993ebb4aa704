package com.mirilio.global.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.activity_splash that carry ids. Instances come only from the
 * static inflate and bind factories below.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final TextView appName;
    @NonNull
    public final ImageView splashLogo;
    /**
     * Views arrive in field-name order. Any subclass must pass them in exactly this order.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appName, ImageView splashLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appName = appName;
        this.splashLogo = splashLogo;
    }
}
