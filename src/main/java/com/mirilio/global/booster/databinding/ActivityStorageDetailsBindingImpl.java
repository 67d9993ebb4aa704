/*
 * Builds the binding for activity_storage_details. The public constructor hands the root to
 * mapBindings, which walks the view tree once and fills a 19-slot array: slot 0 holds the root and
 * slots 1 to 18 hold the views found through sViewsWithIds. The private constructor then casts
 * each slot into the parent's typed fields, clears the root's layout tag and stores the binding on
 * the root. The dirty-flag state is guarded by the instance lock, and because the layout has no
 * variables, a binding pass only resets that flag.
 */
package com.mirilio.global.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirilio.global.booster.R;

/**
 * Binding for activity_storage_details with no variables. Views are looked up once and never
 * written by a binding pass.
 */
public class ActivityStorageDetailsBindingImpl extends ActivityStorageDetailsBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings resolves only plain view IDs.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is a view ID and the value is the slot that mapBindings writes that view into.
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout from top to bottom. Slot 0 is the root RelativeLayout, so the
        // 18 IDs take slots 1 to 18 and mapBindings gets 19.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.selectAllLayout, 3);
        sViewsWithIds.put(R.id.selectTextView, 4);
        sViewsWithIds.put(R.id.selectAll, 5);
        sViewsWithIds.put(R.id.fileListView, 6);
        sViewsWithIds.put(R.id.deleteLayout, 7);
        sViewsWithIds.put(R.id.bottomlayout, 8);
        sViewsWithIds.put(R.id.deleteFile, 9);
        sViewsWithIds.put(R.id.moveToCloud, 10);
        sViewsWithIds.put(R.id.adViewContainer, 11);
        sViewsWithIds.put(R.id.bannerContainer, 12);
        sViewsWithIds.put(R.id.appNextBanner, 13);
        sViewsWithIds.put(R.id.deleteCompleteLayout, 14);
        sViewsWithIds.put(R.id.comleteImage, 15);
        sViewsWithIds.put(R.id.adLayout, 16);
        sViewsWithIds.put(R.id.adFrameLayout, 17);
        sViewsWithIds.put(R.id.okClick, 18);
    }
    /**
     * The root RelativeLayout from slot 0. It is kept so that its tag can be cleared, and it has
     * no public field of its own.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStorageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityStorageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's field order, not slot order: adFrameLayout (17) comes
        // first and toolbar (1) last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (com.appnext.banners.BannerView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (pl.droidsonroids.gif.GifImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.mirilio.global.booster.customView.CustomTextView) bindings[9]
            , (com.mirilio.global.booster.customView.CustomTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.mirilio.global.booster.customView.CustomTextView) bindings[10]
            , (com.mirilio.global.booster.customView.CustomTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that marked the root for mapBindings. setRootTag then stores this
        // binding on the root, so that DataBindingUtil.getBinding or bind can return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. The all-ones start value of
        // mDirtyFlags lasts only until this call sets it to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 1 is the only bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. requestRebind schedules executePendingBindings rather
        // than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, then false unless
            // invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variable IDs, so nothing is stored, whatever the ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 passed to super means no observable is ever registered. This
        // is never given a real change, and false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because this layout has no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
