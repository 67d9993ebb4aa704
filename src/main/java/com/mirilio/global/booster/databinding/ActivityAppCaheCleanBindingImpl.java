/*
 * Concrete binding for the app-cache-clean layout. Its constructor has the data binding library
 * walk the root once and collect the views whose ids appear in sViewsWithIds into a 16-slot array.
 * It then casts those slots into the superclass fields. The dirty-flag methods keep the library's
 * rebind cycle working, even though executeBindings has nothing to bind.
 */
package com.mirilio.global.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirilio.global.booster.R;

/**
 * Binding with no variables or expressions. Its only job is resolving the 15 id'd views of
 * activity_app_cahe_clean.
 */
public class ActivityAppCaheCleanBindingImpl extends ActivityAppCaheCleanBinding  {

    /**
     * null because the layout has no bound include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. A view whose id is
     * missing here is not collected.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 15 in layout order and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backClick, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.appCacheSize, 3);
        sViewsWithIds.put(R.id.appCacheSizeUnit, 4);
        sViewsWithIds.put(R.id.rootLayout, 5);
        sViewsWithIds.put(R.id.fileListView, 6);
        sViewsWithIds.put(R.id.noMediaLayout, 7);
        sViewsWithIds.put(R.id.emptyViewGif, 8);
        sViewsWithIds.put(R.id.appCacheProgress, 9);
        sViewsWithIds.put(R.id.deleteLayout, 10);
        sViewsWithIds.put(R.id.deleteCompleteLayout, 11);
        sViewsWithIds.put(R.id.comleteImage, 12);
        sViewsWithIds.put(R.id.okClick, 13);
        sViewsWithIds.put(R.id.adLayout, 14);
        sViewsWithIds.put(R.id.adFrameLayout, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The entry point DataBinderMapperImpl calls. mapBindings runs before the private constructor,
     * so every slot is already filled or null when the casts happen.
     */
    public ActivityAppCaheCleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 = 15 id'd views + 1 root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAppCaheCleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's field-name order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ProgressBar) bindings[9]
            , (com.mirilio.global.booster.customView.CustomTextView) bindings[3]
            , (com.mirilio.global.booster.customView.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.mirilio.global.booster.customView.CustomTextView) bindings[10]
            , (pl.droidsonroids.gif.GifImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.mirilio.global.booster.customView.CustomTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.mirilio.global.booster.customView.CustomTextView) bindings[2]
            );
        // Slot 0 is the root view itself, which must be a RelativeLayout. It has no id entry, so
        // it is kept here rather than in a superclass field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own view tag. setRootTag then attaches this binding to root, so the
        // library can find the binding again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so the first executeBindings pass gets scheduled.
        invalidateAll();
    }

    /**
     * Sets flag bit 0 and asks for a rebind, which runs executeBindings later rather than at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True after invalidateAll, until the next executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables. Any id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the count is 0), so no field change can mark this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
