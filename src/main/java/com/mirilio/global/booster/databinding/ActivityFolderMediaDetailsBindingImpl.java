/*
 * Resolves the seven id'd views of activity_folder_media_details into the parent's fields and runs
 * a binding cycle that writes nothing. The public constructor has mapBindings fill an 8-slot
 * array. The private one casts each slot to its view type, hands them to the superclass, captures
 * the root and calls invalidateAll. invalidateAll sets the dirty flag and schedules a pass, which
 * executeBindings ends by clearing the flag. mDirtyFlags is the only mutable state, and it is read
 * and written under the instance lock.
 */
package com.mirilio.global.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirilio.global.booster.R;

/**
 * Binding with no variables. Views are looked up once and never written by a binding pass.
 */
public class ActivityFolderMediaDetailsBindingImpl extends ActivityFolderMediaDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so the IDs take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.photosLayout, 2);
        sViewsWithIds.put(R.id.photosSize, 3);
        sViewsWithIds.put(R.id.videoLayout, 4);
        sViewsWithIds.put(R.id.videoSize, 5);
        sViewsWithIds.put(R.id.audioLayout, 6);
        sViewsWithIds.put(R.id.audioSize, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFolderMediaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = 7 ids + the root. mapBindings fills an array of that size, and a slot whose id is
        // absent from the inflated layout stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class the layout declares at that id, or construction throws
     * ClassCastException. For example, slot 6, R.id.audioLayout, must be a LinearLayout, and it is
     * the first argument.
     */
    private ActivityFolderMediaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so the tag is cleared here; the root is now
        // held in mboundView0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so code holding only the view can look the
        // binding up.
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
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings clears it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
