/*
 * Exposes folderName and folderSize from list_item_media_folder and provides inflate and bind
 * factories for them. Each non-deprecated factory forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin calls inflateInternal or bind with
 * R.layout.list_item_media_folder and casts the result to this type. The fields are final and set
 * only by the constructor.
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
 * Typed access to the two text views of list_item_media_folder, the cell that MediaFolderAdapter
 * and AllFolderAdapter both use.
 */
public abstract class ListItemMediaFolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView folderName;

  @NonNull
  public final TextView folderSize;

  /**
   * Views are passed in field-name order, and the subclass supplies them from slots 1 and 2.
   */
  protected ListItemMediaFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView folderName, TextView folderSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderName = folderName;
    this.folderSize = folderSize;
  }

  @NonNull
  public static ListItemMediaFolderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMediaFolderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new view is
    // also added to root.
    return (ListItemMediaFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_media_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMediaFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMediaFolderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passes no parent, so the view comes back detached.
    return (ListItemMediaFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_media_folder, null, false, component);
  }

  /**
   * The view must be the root of an inflated list_item_media_folder.
   */
  public static ListItemMediaFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMediaFolderBinding bind(@NonNull View view, Object component) {
    // A view that already carries a binding gets that binding back, not a new one.
    return (ListItemMediaFolderBinding)bind(component, view, R.layout.list_item_media_folder);
  }
}
