/*
 * Declares the typed view fields of list_item_grid and the static ways to get them: inflate
 * overloads that create the layout through ViewDataBinding.inflateInternal, and bind overloads
 * that attach to a view already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated counterparts. Both routes therefore
 * end in the same two calls with R.layout.list_item_grid, and the result is cast to this type. The
 * subclass fills the fields once in its constructor.
 */
package com.mirilio.global.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirilio.global.booster.R;

/**
 * View references for R.layout.list_item_grid, one field per view with an id.
 */
public abstract class ListItemGridBinding extends ViewDataBinding {
    @NonNull
    public final TextView fileSize;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout multiselectCheck;
    @NonNull
    public final ImageView multiselectCheckImg;
    @NonNull
    public final View selectedView;

    /**
     * The fields are final and set only here. Parameters come in field-name order, not layout
     * order, and the subclass passes views in exactly this order.
     */
    protected ListItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fileSize, ImageView icon, RelativeLayout multiselectCheck, ImageView multiselectCheckImg, View selectedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileSize = fileSize;
        this.icon = icon;
        this.multiselectCheck = multiselectCheck;
        this.multiselectCheckImg = multiselectCheckImg;
        this.selectedView = selectedView;
    }

    @NonNull
    public static ListItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root. With false, root only supplies
        // layout parameters, as with LayoutInflater.
        return (ListItemGridBinding)inflateInternal(inflater, R.layout.list_item_grid, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and without parent
        // layout parameters.
        return (ListItemGridBinding)inflateInternal(inflater, R.layout.list_item_grid, null, false, component);
    }

    @NonNull
    public static ListItemGridBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemGridBinding bind(@NonNull View view, @Nullable Object component) {
        // If the view already carries a binding, DataBindingUtil returns that one instead of
        // creating a new one.
        return (ListItemGridBinding)bind(component, view, R.layout.list_item_grid);
    }
}
