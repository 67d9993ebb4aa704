/*
 * Resolves the id'd views of the apps overview layout into the typed fields of
 * ActivityAppsOverviewBinding: mapBindings walks the inflated tree once into a 13-slot array, and
 * the private constructor casts each slot to its field.
 */
package com.mirilio.global.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirilio.global.booster.R;

/**
 * Binding with no variables or expressions. Its only job is resolving the 12 id'd views of
 * activity_apps_overview.
 */
public class ActivityAppsOverviewBindingImpl extends ActivityAppsOverviewBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings nests nothing.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot mapBindings writes that view into.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 12 in layout order and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.storageLayout, 2);
        sViewsWithIds.put(R.id.appsStorageSize, 3);
        sViewsWithIds.put(R.id.appsStoragePer, 4);
        sViewsWithIds.put(R.id.installLayout, 5);
        sViewsWithIds.put(R.id.installAppCount, 6);
        sViewsWithIds.put(R.id.notInstallLayout, 7);
        sViewsWithIds.put(R.id.notInstallAppCount, 8);
        sViewsWithIds.put(R.id.obsoleteLayout, 9);
        sViewsWithIds.put(R.id.obsoleteAppCount, 10);
        sViewsWithIds.put(R.id.adLayout, 11);
        sViewsWithIds.put(R.id.adFrameLayout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Looks the views up first, so the private constructor gets an array whose slot numbers match
     * sViewsWithIds.
     */
    public ActivityAppsOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = 12 id'd views + 1 root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * A cast here throws ClassCastException if a view's type in the layout no longer matches its
     * field.
     */
    private ActivityAppsOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's field-name order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root LinearLayout, which has no field in the superclass, so it is kept
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag now that its slot is filled; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, as there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked (the count passed up is 0), so no change schedules a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to write to the views, clearing the flag is the whole job, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
