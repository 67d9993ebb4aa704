package com.mirilio.global.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirilio.global.booster.R;
import com.mirilio.global.booster.customView.CustomTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * View references for R.layout.activity_app_cahe_clean. The layout must declare these exact
 * classes, or the casts that fill these fields fail.
 */
public abstract class ActivityAppCaheCleanBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adFrameLayout;
    @NonNull
    public final CardView adLayout;
    @NonNull
    public final ProgressBar appCacheProgress;
    @NonNull
    public final CustomTextView appCacheSize;
    @NonNull
    public final CustomTextView appCacheSizeUnit;
    @NonNull
    public final ImageView backClick;
    @NonNull
    public final GifImageView comleteImage;
    @NonNull
    public final RelativeLayout deleteCompleteLayout;
    @NonNull
    public final CustomTextView deleteLayout;
    @NonNull
    public final GifImageView emptyViewGif;
    @NonNull
    public final RecyclerView fileListView;
    @NonNull
    public final LinearLayout noMediaLayout;
    @NonNull
    public final CustomTextView okClick;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CustomTextView toolbarTitle;
    /**
     * Takes the 15 views in field-name order, and the implementation passes them in this order.
     * Swapping two of the same type compiles but binds the wrong view.
     */
    protected ActivityAppCaheCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adFrameLayout, CardView adLayout, ProgressBar appCacheProgress, CustomTextView appCacheSize, CustomTextView appCacheSizeUnit, ImageView backClick, GifImageView comleteImage, RelativeLayout deleteCompleteLayout, CustomTextView deleteLayout, GifImageView emptyViewGif, RecyclerView fileListView, LinearLayout noMediaLayout, CustomTextView okClick, LinearLayout rootLayout, CustomTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrameLayout = adFrameLayout;
        this.adLayout = adLayout;
        this.appCacheProgress = appCacheProgress;
        this.appCacheSize = appCacheSize;
        this.appCacheSizeUnit = appCacheSizeUnit;
        this.backClick = backClick;
        this.comleteImage = comleteImage;
        this.deleteCompleteLayout = deleteCompleteLayout;
        this.deleteLayout = deleteLayout;
        this.emptyViewGif = emptyViewGif;
        this.fileListView = fileListView;
        this.noMediaLayout = noMediaLayout;
        this.okClick = okClick;
        this.rootLayout = rootLayout;
        this.toolbarTitle = toolbarTitle;
    }
    @NonNull
    public static ActivityAppCaheCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppCaheCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This cast holds only while R.layout.activity_app_cahe_clean maps to this binding class.
        return (ActivityAppCaheCleanBinding)inflateInternal(inflater, R.layout.activity_app_cahe_clean, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAppCaheCleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppCaheCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree.
        return (ActivityAppCaheCleanBinding)inflateInternal(inflater, R.layout.activity_app_cahe_clean, null, false, component);
    }
    @NonNull
    public static ActivityAppCaheCleanBinding bind(@NonNull View view) {
        // Uses the app-wide default component from DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppCaheCleanBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_app_cahe_clean layout.
        return (ActivityAppCaheCleanBinding)bind(component, view, R.layout.activity_app_cahe_clean);
    }
}
