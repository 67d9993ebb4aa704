package com.mirilio.global.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirilio.global.booster.R;

/**
 * Typed access to the views of activity_show_all_folder that carry IDs.
 */
public abstract class ActivityShowAllFolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityShowAllFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView folderList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderList = folderList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityShowAllFolderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowAllFolderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityShowAllFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_all_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowAllFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowAllFolderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ActivityShowAllFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_all_folder, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_show_all_folder.
   */
  public static ActivityShowAllFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowAllFolderBinding bind(@NonNull View view, Object component) {
    return (ActivityShowAllFolderBinding)bind(component, view, R.layout.activity_show_all_folder);
  }
}
