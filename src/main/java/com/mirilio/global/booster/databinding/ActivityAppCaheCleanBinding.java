/*
 * Abstract base that holds one final reference per id'd view of the app-cache-clean layout.
 * ActivityAppCaheCleanBindingImpl finds and casts those views and passes them up through the
 * constructor. Code holding a binding reads these public fields instead of calling findViewById.
 */
package com.mirilio.global.booster.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirilio.global.booster.customView.CustomTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * View references for R.layout.activity_app_cahe_clean. The layout must declare these exact
 * classes, or the casts that fill these fields fail.
 */
public abstract class ActivityAppCaheCleanBinding extends ViewDataBinding {
    /**
     * Fields are final and set once in the constructor, so a view later swapped out of the
     * hierarchy is not reflected here.
     */
    @NonNull
    public final FrameLayout adFrameLayout;
    @NonNull
    public final CardView adLayout;
    @NonNull
    public final ProgressBar appCacheProgress;
    /**
     * Several fields share a type: five CustomTextView, two GifImageView and two LinearLayout.
     * Only the parameter order keeps the views of one type apart.
     */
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
        // _localFieldCount is the number of observable fields the binding watches. The
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field keeps the view the implementation cast from its slot; for example,
        // adFrameLayout gets slot 15 and toolbarTitle gets slot 2.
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
}
