package com.mirilio.global.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirilio.global.booster.R;

/**
 * Typed access to the views of activity_folder_media_details that carry IDs: one row with a size
 * label for each of images, videos and audio.
 */
public abstract class ActivityFolderMediaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final TextView audioSize;

  @NonNull
  public final LinearLayout photosLayout;

  @NonNull
  public final TextView photosSize;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final TextView videoSize;

  /**
   * Parameters are ordered by field name, and the Impl passes views in exactly this order.
   */
  protected ActivityFolderMediaDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout audioLayout, TextView audioSize,
      LinearLayout photosLayout, TextView photosSize, Toolbar toolbar, LinearLayout videoLayout,
      TextView videoSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLayout = audioLayout;
    this.audioSize = audioSize;
    this.photosLayout = photosLayout;
    this.photosSize = photosSize;
    this.toolbar = toolbar;
    this.videoLayout = videoLayout;
    this.videoSize = videoSize;
  }

  @NonNull
  public static ActivityFolderMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFolderMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityFolderMediaDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_folder_media_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFolderMediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFolderMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ActivityFolderMediaDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_folder_media_details, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_folder_media_details.
   */
  public static ActivityFolderMediaDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFolderMediaDetailsBinding bind(@NonNull View view, Object component) {
    return (ActivityFolderMediaDetailsBinding)bind(component, view, R.layout.activity_folder_media_details);
  }
}
