package com.mirilio.global.booster.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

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
}
