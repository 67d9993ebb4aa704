/*
 * Declares typed view fields for the permission layout and static helpers that inflate that layout
 * or attach to an existing view of it. Each helper ends in the library's inflateInternal or bind
 * with R.layout.activity_permision and casts the result to this type. The overloads without a
 * component argument fill it from DataBindingUtil's default component.
 */
package com.mirilio.global.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirilio.global.booster.R;

public abstract class ActivityPermisionBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionAllow;
    @NonNull
    public final TextView actionNotNow;
    @NonNull
    public final LinearLayout buttonLayout;
    /**
     * Called by ActivityPermisionBindingImpl with views cast from its mapped array; the views are
     * stored as passed, and _localFieldCount goes to the parent unchanged.
     */
    protected ActivityPermisionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionAllow, TextView actionNotNow, LinearLayout buttonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionAllow = actionAllow;
        this.actionNotNow = actionNotNow;
        this.buttonLayout = buttonLayout;
    }
    @NonNull
    public static ActivityPermisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPermisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPermisionBinding)inflateInternal(inflater, R.layout.activity_permision, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPermisionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPermisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPermisionBinding)inflateInternal(inflater, R.layout.activity_permision, null, false, component);
    }
    @NonNull
    public static ActivityPermisionBinding bind(@NonNull View view) {
        // Attaches to a view tree that was already inflated from this layout, rather than
        // inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPermisionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPermisionBinding)bind(component, view, R.layout.activity_permision);
    }
}
