/*
 * Resolves the 31 id'd views of activity_storage into ActivityStorageBinding's fields and runs a
 * binding cycle that writes nothing. The public constructor has mapBindings fill a 32-slot array.
 * The private one casts each slot to its view type, passes the views in the parent's field order,
 * captures the root and calls invalidateAll. invalidateAll sets the dirty flag and schedules a
 * pass, and executeBindings clears it; hasPendingBindings reports whether it is set. The flag is
 * read and written only under the instance lock.
 */
package com.mirilio.global.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirilio.global.booster.R;

/**
 * Binding for activity_storage with no variables, so a binding pass has nothing to write.
 */
public class ActivityStorageBindingImpl extends ActivityStorageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout from top to bottom. Slot 0 is the root LinearLayout, so the 31
        // IDs take slots 1 to 31 and mapBindings gets 32.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.storageChart, 2);
        sViewsWithIds.put(R.id.storageSize, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        // Within each category the slots run layout, size, empty view, progress, view-all. Apps is
        // the exception: its empty view comes last, at slot 29, after appViewAll at 28.
        sViewsWithIds.put(R.id.photosLayout, 5);
        sViewsWithIds.put(R.id.photosSize, 6);
        sViewsWithIds.put(R.id.photosEmptyView, 7);
        sViewsWithIds.put(R.id.photosProgress, 8);
        sViewsWithIds.put(R.id.photosViewAll, 9);
        sViewsWithIds.put(R.id.videoLayout, 10);
        sViewsWithIds.put(R.id.videoSize, 11);
        sViewsWithIds.put(R.id.videoEmptyView, 12);
        sViewsWithIds.put(R.id.videoProgress, 13);
        sViewsWithIds.put(R.id.videoViewAll, 14);
        sViewsWithIds.put(R.id.audioLayout, 15);
        sViewsWithIds.put(R.id.audioSize, 16);
        sViewsWithIds.put(R.id.audioEmptyView, 17);
        sViewsWithIds.put(R.id.audioProgress, 18);
        sViewsWithIds.put(R.id.audioViewAll, 19);
        sViewsWithIds.put(R.id.filesLayout, 20);
        sViewsWithIds.put(R.id.fileSize, 21);
        sViewsWithIds.put(R.id.fileEmptyView, 22);
        sViewsWithIds.put(R.id.fileProgress, 23);
        sViewsWithIds.put(R.id.fileViewAll, 24);
        sViewsWithIds.put(R.id.appsLayout, 25);
        sViewsWithIds.put(R.id.appsSize, 26);
        sViewsWithIds.put(R.id.appsProgress, 27);
        sViewsWithIds.put(R.id.appViewAll, 28);
        sViewsWithIds.put(R.id.appsEmptyView, 29);
        // The ad card and its frame take the last two slots, 30 and 31.
        sViewsWithIds.put(R.id.adLayout, 30);
        sViewsWithIds.put(R.id.adFrameLayout, 31);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot whose id is absent from the inflated layout stays null in the array mapBindings
        // returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the class the layout declares at that id, or construction throws
     * ClassCastException; slot 2, for instance, must be the PieChart. As an example of the field
     * order, the fourth argument is slot 29, appsEmptyView, because its name sorts after
     * appViewAll and before appsLayout at slot 25.
     */
    private ActivityStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's field order, not slot order: adFrameLayout (31) comes
        // first and videoViewAll (14) last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.intrusoft.scatter.PieChart) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared now that the root is held
        // in mboundView0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so code holding only the view can retrieve it.
        setRootTag(root);
        // Sets the dirty flag so a first pass is scheduled, even though that pass writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction or invalidateAll until executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned for
        // every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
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
