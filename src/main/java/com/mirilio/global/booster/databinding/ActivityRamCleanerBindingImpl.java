/*
 * Resolves the 22 id'd views of activity_ram_cleaner for ActivityRamCleanerBinding and runs a
 * binding cycle that writes nothing. Construction runs from the public constructor through
 * mapBindings, which fills a 23-slot array, to the private constructor, which casts each slot to
 * its view type. It then calls invalidateAll, which sets the dirty flag and asks the base class to
 * schedule a pass. executeBindings only clears that flag, and hasPendingBindings reports whether
 * it is set. mDirtyFlags is the one mutable field, read and written under the instance lock.
 */
package com.mirilio.global.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirilio.global.booster.R;

/**
 * Binding with no variables or expressions. Its only job is resolving the 22 id'd views of
 * activity_ram_cleaner.
 */
public class ActivityRamCleanerBindingImpl extends ActivityRamCleanerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 22 in layout order and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Every slot number must stay below the 23 passed to mapBindings. Adding an id means
        // raising that count and inserting a matching cast in the private constructor.
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.baseStatusBar, 2);
        sViewsWithIds.put(R.id.backClick, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.ramProgress, 6);
        sViewsWithIds.put(R.id.appCacheSize, 7);
        sViewsWithIds.put(R.id.appCacheSizeUnit, 8);
        sViewsWithIds.put(R.id.rootLayout, 9);
        sViewsWithIds.put(R.id.fileListView, 10);
        sViewsWithIds.put(R.id.noMediaLayout, 11);
        sViewsWithIds.put(R.id.appCacheProgress, 12);
        sViewsWithIds.put(R.id.deleteLayout, 13);
        sViewsWithIds.put(R.id.deleteCompleteLayout, 14);
        sViewsWithIds.put(R.id.comleteImage, 15);
        sViewsWithIds.put(R.id.okClick, 16);
        sViewsWithIds.put(R.id.adLayout, 17);
        sViewsWithIds.put(R.id.adFrameLayout, 18);
        sViewsWithIds.put(R.id.adLayout1, 19);
        sViewsWithIds.put(R.id.adViewContainer, 20);
        sViewsWithIds.put(R.id.bannerContainer, 21);
        sViewsWithIds.put(R.id.appNextBanner, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRamCleanerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 = 22 id'd views + 1 root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class the layout declares at that id, or construction throws
     * ClassCastException. For example, the first argument is slot 18, which the table maps to
     * R.id.adFrameLayout, cast to FrameLayout. Slot 12, R.id.appCacheProgress, is cast to
     * ProgressBar. A slot whose id is absent from the layout arrives as null.
     */
    private ActivityRamCleanerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's field-name order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[12]
            , (com.mirilio.global.booster.customView.CustomTextView) bindings[7]
            , (com.mirilio.global.booster.customView.CustomTextView) bindings[8]
            , (com.appnext.banners.BannerView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (com.mirilio.global.booster.view.BaseStatusBar) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.mirilio.global.booster.customView.CustomTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.mirilio.global.booster.customView.CustomTextView) bindings[16]
            , (android.widget.FrameLayout) bindings[5]
            , (com.timqi.sectorprogressview.ColorfulRingProgressView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.mirilio.global.booster.customView.CustomTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared after mapBindings has read it,
        // since the root is now held here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so code holding only the view can retrieve the
        // binding.
        setRootTag(root);
        // Starts with a pending rebind, so the first executeBindings pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending, and bit 0 is the only flag this class
                // uses.
                mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set and outside the lock, so the scheduled pass finds the binding
        // dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs. There are no
            // included bindings whose state would also count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and every call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
