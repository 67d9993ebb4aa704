/*
 * Binds the views of the media overview screen to typed references and runs an empty binding
 * cycle, because no variables or observable fields are involved. The public constructor has the
 * data binding library walk the inflated tree into a 38-slot array, guided by sViewsWithIds. The
 * private constructor casts each slot and hands it to the parent class. A single long of dirty
 * flags, guarded by the object's monitor, records whether a rebind is pending: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.mirilio.global.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirilio.global.booster.R;

/**
 * Concrete binding for the media overview layout; the view fields live in
 * ActivityMediaOverviewBinding, and this class only fills them and drives the binding cycle.
 */
public class ActivityMediaOverviewBindingImpl extends ActivityMediaOverviewBinding  {

    /**
     * Null because no included layouts need a binding of their own here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root view, so the
     * ids fill slots 1 through 37.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once in the static initializer, before any instance exists, and only read after
        // that.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are indexes into the array built by mapBindings and must stay in step with
        // the casts in the private constructor; moving an id to another slot without moving its
        // cast would hand the wrong view to the parent.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.storageChart, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.storagePer, 4);
        sViewsWithIds.put(R.id.storageSize, 5);
        sViewsWithIds.put(R.id.duplicatedPhotosLayout, 6);
        sViewsWithIds.put(R.id.duplicateImageCard3, 7);
        sViewsWithIds.put(R.id.duplicateImage3, 8);
        sViewsWithIds.put(R.id.duplicateImageCard4, 9);
        sViewsWithIds.put(R.id.duplicateImage4, 10);
        sViewsWithIds.put(R.id.duplicateImage1, 11);
        sViewsWithIds.put(R.id.duplicatePhotoSize, 12);
        sViewsWithIds.put(R.id.duplicateImage2, 13);
        sViewsWithIds.put(R.id.bluetoothLayout, 14);
        sViewsWithIds.put(R.id.bluetoothImageCard3, 15);
        sViewsWithIds.put(R.id.bluetoothImage3, 16);
        sViewsWithIds.put(R.id.bluetoothImageCard4, 17);
        sViewsWithIds.put(R.id.bluetoothImage4, 18);
        sViewsWithIds.put(R.id.bluetoothImageCard1, 19);
        sViewsWithIds.put(R.id.bluetoothImage1, 20);
        sViewsWithIds.put(R.id.bluetoothSize, 21);
        sViewsWithIds.put(R.id.bluetoothImageCard2, 22);
        sViewsWithIds.put(R.id.bluetoothImage2, 23);
        sViewsWithIds.put(R.id.folderList, 24);
        sViewsWithIds.put(R.id.showAllFolder, 25);
        sViewsWithIds.put(R.id.duplicatePhotosSize, 26);
        sViewsWithIds.put(R.id.duplicateView, 27);
        sViewsWithIds.put(R.id.duplicatedPhotosEmptyView, 28);
        sViewsWithIds.put(R.id.duplicatedPhotosProgress, 29);
        sViewsWithIds.put(R.id.duplicatedPhotosCountLayout, 30);
        sViewsWithIds.put(R.id.duplicatedPhotosCount, 31);
        sViewsWithIds.put(R.id.bluetoothEmptyView, 32);
        sViewsWithIds.put(R.id.bluetoothProgress, 33);
        sViewsWithIds.put(R.id.adLayout, 34);
        sViewsWithIds.put(R.id.ad_view_container, 35);
        sViewsWithIds.put(R.id.app_next_banner, 36);
        sViewsWithIds.put(R.id.banner_container, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMediaOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array length: the root plus the 37 ids mapped above. This count must grow if a
        // slot is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are positional, so their order follows the parent constructor's parameters, not
     * the slot numbers; for example R.id.storageChart sits in slot 2, is cast to a PieChart and is
     * passed 34th. Each cast must match the widget class in the layout, or construction fails with
     * a ClassCastException. The 0 passed to the parent is the number of observed fields, which is
     * none.
     */
    private ActivityMediaOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[35]
            , (com.appnext.banners.BannerView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.intrusoft.scatter.PieChart) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 holds the layout's root, kept as a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag to null once mapping has consumed it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can map the view back to it later.
        setRootTag(root);
        // The field initializer has already run by this point, so this leaves the flag at 1, not
        // all ones, and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the binding's monitor so that a thread calling hasPendingBindings sees
        // either the old value or the new one.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings, after the lock has been released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is set; right after construction the flag is 1, so this
        // returns true until executeBindings resets it to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variables, so nothing is stored; every id, known or not, is
        // answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag; with no expressions there is nothing to push into the views,
        // so they keep whatever values other code gives them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
