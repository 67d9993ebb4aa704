/*
 * Holds typed references to every identified view of the RAM cleaner layout and offers static
 * helpers that inflate that layout or bind to a tree already built from it. The protected
 * constructor stores views handed over by a concrete subclass, which is responsible for finding
 * them. The helpers route through the library's inflateInternal or bind with
 * R.layout.activity_ram_cleaner and cast the result. Besides platform widgets, it exposes views
 * from the app's customView and view packages and from GIF, ring progress and banner libraries.
 */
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

import com.appnext.banners.BannerView;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.customView.CustomTextView;
import com.mirilio.global.booster.view.BaseStatusBar;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract: instances exist only as a subclass that supplies view lookup and the binding cycle.
 */
public abstract class ActivityRamCleanerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adFrameLayout;
    @NonNull
    public final CardView adLayout;
    /**
     * adLayout and adLayout1 are separate views of different types, a CardView and a
     * RelativeLayout; only the suffix tells them apart.
     */
    @NonNull
    public final RelativeLayout adLayout1;
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final ProgressBar appCacheProgress;
    @NonNull
    public final CustomTextView appCacheSize;
    /**
     * appCacheSize and appCacheSizeUnit are separate views, so a size value and its unit are set
     * independently.
     */
    @NonNull
    public final CustomTextView appCacheSizeUnit;
    @NonNull
    public final BannerView appNextBanner;
    @NonNull
    public final ImageView backClick;
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final BaseStatusBar baseStatusBar;
    /**
     * A GifImageView from the pl.droidsonroids.gif library, which can display animated GIF
     * content.
     */
    @NonNull
    public final GifImageView comleteImage;
    @NonNull
    public final RelativeLayout deleteCompleteLayout;
    @NonNull
    public final CustomTextView deleteLayout;
    @NonNull
    public final RecyclerView fileListView;
    @NonNull
    public final LinearLayout noMediaLayout;
    @NonNull
    public final CustomTextView okClick;
    @NonNull
    public final FrameLayout progressView;
    /**
     * Typed as the library's ColorfulRingProgressView, so callers reach its own methods without a
     * cast.
     */
    @NonNull
    public final ColorfulRingProgressView ramProgress;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CustomTextView toolbarTitle;
    @NonNull
    public final LinearLayout topLayout;
    /**
     * Assigns all 22 views exactly as passed; the parameter order decides which field each view
     * lands in, so callers must supply them in this order. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityRamCleanerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adFrameLayout, CardView adLayout, RelativeLayout adLayout1, FrameLayout adViewContainer, ProgressBar appCacheProgress, CustomTextView appCacheSize, CustomTextView appCacheSizeUnit, BannerView appNextBanner, ImageView backClick, LinearLayout bannerContainer, BaseStatusBar baseStatusBar, GifImageView comleteImage, RelativeLayout deleteCompleteLayout, CustomTextView deleteLayout, RecyclerView fileListView, LinearLayout noMediaLayout, CustomTextView okClick, FrameLayout progressView, ColorfulRingProgressView ramProgress, LinearLayout rootLayout, CustomTextView toolbarTitle, LinearLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrameLayout = adFrameLayout;
        this.adLayout = adLayout;
        this.adLayout1 = adLayout1;
        this.adViewContainer = adViewContainer;
        this.appCacheProgress = appCacheProgress;
        this.appCacheSize = appCacheSize;
        this.appCacheSizeUnit = appCacheSizeUnit;
        this.appNextBanner = appNextBanner;
        this.backClick = backClick;
        this.bannerContainer = bannerContainer;
        this.baseStatusBar = baseStatusBar;
        this.comleteImage = comleteImage;
        this.deleteCompleteLayout = deleteCompleteLayout;
        this.deleteLayout = deleteLayout;
        this.fileListView = fileListView;
        this.noMediaLayout = noMediaLayout;
        this.okClick = okClick;
        this.progressView = progressView;
        this.ramProgress = ramProgress;
        this.rootLayout = rootLayout;
        this.toolbarTitle = toolbarTitle;
        this.topLayout = topLayout;
    }
    @NonNull
    public static ActivityRamCleanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRamCleanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRamCleanerBinding)inflateInternal(inflater, R.layout.activity_ram_cleaner, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRamCleanerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places the returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRamCleanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRamCleanerBinding)inflateInternal(inflater, R.layout.activity_ram_cleaner, null, false, component);
    }
    @NonNull
    public static ActivityRamCleanerBinding bind(@NonNull View view) {
        // Binds to an existing view tree from activity_ram_cleaner rather than inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRamCleanerBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the component and the layout id straight to the library's bind and casts the
        // returned binding to this type.
        return (ActivityRamCleanerBinding)bind(component, view, R.layout.activity_ram_cleaner);
    }
}
