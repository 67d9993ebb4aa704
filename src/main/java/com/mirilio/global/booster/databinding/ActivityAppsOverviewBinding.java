package com.mirilio.global.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mirilio.global.booster.R;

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
    @NonNull
    public static ActivityAppsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This cast holds only while R.layout.activity_apps_overview maps to this binding class.
        return (ActivityAppsOverviewBinding)inflateInternal(inflater, R.layout.activity_apps_overview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAppsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree.
        return (ActivityAppsOverviewBinding)inflateInternal(inflater, R.layout.activity_apps_overview, null, false, component);
    }
    @NonNull
    public static ActivityAppsOverviewBinding bind(@NonNull View view) {
        // Uses the app-wide default component from DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppsOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_apps_overview layout.
        return (ActivityAppsOverviewBinding)bind(component, view, R.layout.activity_apps_overview);
    }
}
