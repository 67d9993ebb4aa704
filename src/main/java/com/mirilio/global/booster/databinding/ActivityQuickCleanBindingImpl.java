/*
 * Maps the quick clean layout's 21 identified views, plus its root, into typed references for
 * ActivityQuickCleanBinding and keeps a one-bit dirty state for the binding cycle. The public
 * constructor asks the library to fill a 22-slot array using sViewsWithIds, and the private
 * constructor casts each slot and passes it on. There are no expressions, variables or observable
 * fields, so a rebind only resets the flag.
 */
package com.mirilio.global.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirilio.global.booster.R;

public class ActivityQuickCleanBindingImpl extends ActivityQuickCleanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 21; slot 0 belongs to the root, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.adLayout, 2);
        sViewsWithIds.put(R.id.adFrameLayout, 3);
        sViewsWithIds.put(R.id.tempFileLayout, 4);
        sViewsWithIds.put(R.id.tempFileSize, 5);
        sViewsWithIds.put(R.id.logFileLayout, 6);
        sViewsWithIds.put(R.id.logFileSize, 7);
        sViewsWithIds.put(R.id.emptyFolderLayout, 8);
        sViewsWithIds.put(R.id.emptyFolderSize, 9);
        sViewsWithIds.put(R.id.downloadOfAppsLayout, 10);
        sViewsWithIds.put(R.id.downloadOfAppSize, 11);
        sViewsWithIds.put(R.id.downloadOfSystemLayout, 12);
        sViewsWithIds.put(R.id.downloadOfSystemSize, 13);
        sViewsWithIds.put(R.id.archiveLayout, 14);
        sViewsWithIds.put(R.id.archiveSize, 15);
        sViewsWithIds.put(R.id.thumbnailLayout, 16);
        sViewsWithIds.put(R.id.thumbnailSize, 17);
        sViewsWithIds.put(R.id.largeFileLayout, 18);
        sViewsWithIds.put(R.id.largeFileSize, 19);
        sViewsWithIds.put(R.id.clipboardLayout, 20);
        sViewsWithIds.put(R.id.clipboardSize, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQuickCleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root plus the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityQuickCleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the parent's parameters, not by slot: downloadOfAppSize in slot 11
        // is passed before downloadOfAppsLayout in slot 10, and tempFileLayout in slot 4 is passed
        // 17th. A cast that does not match the layout's widget throws a ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Nulls the root's tag once mapping is done with it; the next line then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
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
        // Read under the same monitor as the writes, so a concurrent invalidateAll is seen either
        // as already done or as not yet done.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id reports true and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change notification can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
