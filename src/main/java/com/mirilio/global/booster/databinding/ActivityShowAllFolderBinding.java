/*
 * Holds final references to the two id'd views of activity_show_all_folder, a RecyclerView and a
 * Toolbar, set once by the constructor.
 */
package com.mirilio.global.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed access to the views of activity_show_all_folder that carry IDs.
 */
public abstract class ActivityShowAllFolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow field-name order, so ActivityShowAllFolderBindingImpl passes slot 2, then
   * slot 1.
   */
  protected ActivityShowAllFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView folderList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderList = folderList;
    this.toolbar = toolbar;
  }
}
