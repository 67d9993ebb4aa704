/*
 * Holds the single headerText view of list_item_header and offers inflate and bind factories for
 * it. The overloads without a component pass DataBindingUtil.getDefaultComponent() on. Every path
 * therefore ends in inflateInternal or bind with R.layout.list_item_header, and the result is cast
 * to this type.
 */
package com.mirilio.global.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirilio.global.booster.R;

/**
 * Typed access to the header row of list_item_header, which starts each group of duplicate
 * photos.
 */
public abstract class ListItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  /**
   * headerText is final and assigned only here, from slot 1 of the subclass's bindings array.
   */
  protected ListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides, as in LayoutInflater, whether the new view is added to root or root
    // only lends it layout parameters.
    return (ListItemHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With no parent, the view comes back detached and without parent layout parameters.
    return (ListItemHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_header, null, false, component);
  }

  /**
   * The view must be the root of an inflated list_item_header.
   */
  public static ListItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHeaderBinding bind(@NonNull View view, Object component) {
    // Returns the binding already stored on the view if there is one, rather than creating a
    // second.
    return (ListItemHeaderBinding)bind(component, view, R.layout.list_item_header);
  }
}
