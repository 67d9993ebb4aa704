/*
 * Resolves the activity_media_details views into the fields of ActivityMediaDetailsBinding. A
 * static table maps twelve view ids to slots 1 to 12, and mapBindings fills a thirteen-slot array
 * from the root. The private constructor casts each slot and passes it up in the superclass's
 * parameter order, keeping the root RelativeLayout from slot 0 for itself. Nothing is bound to
 * data; a single dirty flag, set on construction and cleared when executeBindings runs, is the
 * only state.
 */
package com.mirilio.global.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirilio.global.booster.R;

public class ActivityMediaDetailsBindingImpl extends ActivityMediaDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.selectAllLayout, 3);
        sViewsWithIds.put(R.id.selectAll, 4);
        sViewsWithIds.put(R.id.selectTextView, 5);
        sViewsWithIds.put(R.id.fileListView, 6);
        sViewsWithIds.put(R.id.deleteLayout, 7);
        sViewsWithIds.put(R.id.deleteCompleteLayout, 8);
        sViewsWithIds.put(R.id.comleteImage, 9);
        sViewsWithIds.put(R.id.adLayout, 10);
        sViewsWithIds.put(R.id.adFrameLayout, 11);
        sViewsWithIds.put(R.id.okClick, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMediaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 here covers slot 0 plus the twelve mapped ids; a new id placed in slot 13 would
        // need this raised to 14, or the array would have no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMediaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.okClick maps to slot 12, which is cast to CustomTextView and passed
        // seventh, matching okClick's place in the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (pl.droidsonroids.gif.GifImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.mirilio.global.booster.customView.CustomTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.mirilio.global.booster.customView.CustomTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings has run once, since invalidateAll
        // in the constructor sets the flag to 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the superclass was given a
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
