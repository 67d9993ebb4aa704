package com.mirilio.global.booster.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.activity_apps_overview: a card for each APK group with its count,
 * and the storage card with the combined size and its share of storage.
 */
public abstract class ActivityAppsOverviewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adFrameLayout;
    @NonNull
    public final CardView adLayout;
    @NonNull
    public final TextView appsStoragePer;
    @NonNull
    public final TextView appsStorageSize;
    @NonNull
    public final TextView installAppCount;
    @NonNull
    public final CardView installLayout;
    @NonNull
    public final TextView notInstallAppCount;
    @NonNull
    public final CardView notInstallLayout;
    @NonNull
    public final TextView obsoleteAppCount;
    @NonNull
    public final CardView obsoleteLayout;
    @NonNull
    public final CardView storageLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Takes the 12 views in field-name order, and the implementation passes them in this order.
     * Swapping two of the same type compiles but binds the wrong view.
     */
    protected ActivityAppsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adFrameLayout, CardView adLayout, TextView appsStoragePer, TextView appsStorageSize, TextView installAppCount, CardView installLayout, TextView notInstallAppCount, CardView notInstallLayout, TextView obsoleteAppCount, CardView obsoleteLayout, CardView storageLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrameLayout = adFrameLayout;
        this.adLayout = adLayout;
        this.appsStoragePer = appsStoragePer;
        this.appsStorageSize = appsStorageSize;
        this.installAppCount = installAppCount;
        this.installLayout = installLayout;
        this.notInstallAppCount = notInstallAppCount;
        this.notInstallLayout = notInstallLayout;
        this.obsoleteAppCount = obsoleteAppCount;
        this.obsoleteLayout = obsoleteLayout;
        this.storageLayout = storageLayout;
        this.toolbar = toolbar;
    }
}
