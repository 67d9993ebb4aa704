/*
 * Holds final references to the 31 views of activity_storage that carry ids, filled once by the
 * constructor. The 31 break down as five views for each of photos, video, audio, files and apps
 * (25), plus the toolbar, the chart, the total size, a shared empty view and the two ad views.
 * ActivityStorageBindingImpl resolves them by slot and passes them to the constructor in
 * field-name order. The fields are final, so the constructor is the only place they are set.
 */
package com.mirilio.global.booster.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.intrusoft.scatter.PieChart;

/**
 * Typed access to the views of activity_storage that carry IDs: the chart with the total, and for
 * each category its row, size, progress, empty view and "view all" label. The names are the ones
 * StorageActivity uses, so the documents row is filesLayout while its other views are file*, and
 * the apps label is appViewAll.
 */
public abstract class ActivityStorageBinding extends ViewDataBinding {
  /**
   * Slot 31 in the Impl, the last in the layout; the ad card adLayout, slot 30, comes just before
   * it.
   */
  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final CardView adLayout;

  @NonNull
  public final TextView appViewAll;

  @NonNull
  public final TextView appsEmptyView;

  /**
   * Slot 25, followed in the layout by appsSize, appsProgress and appViewAll at slots 26 to 28.
   */
  @NonNull
  public final LinearLayout appsLayout;

  @NonNull
  public final ProgressBar appsProgress;

  @NonNull
  public final TextView appsSize;

  @NonNull
  public final TextView audioEmptyView;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final ProgressBar audioProgress;

  @NonNull
  public final TextView audioSize;

  @NonNull
  public final TextView audioViewAll;

  /**
   * A single empty view outside the category rows. The Impl takes it from slot 4, right after the
   * chart at slot 2 and the total size at slot 3.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView fileEmptyView;

  @NonNull
  public final ProgressBar fileProgress;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileViewAll;

  @NonNull
  public final LinearLayout filesLayout;

  @NonNull
  public final TextView photosEmptyView;

  @NonNull
  public final LinearLayout photosLayout;

  @NonNull
  public final ProgressBar photosProgress;

  @NonNull
  public final TextView photosSize;

  @NonNull
  public final TextView photosViewAll;

  /**
   * The Impl casts slot 2 to this chart type, so the layout must declare that class at
   * R.id.storageChart or construction throws ClassCastException.
   */
  @NonNull
  public final PieChart storageChart;

  @NonNull
  public final TextView storageSize;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView videoEmptyView;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final TextView videoSize;

  @NonNull
  public final TextView videoViewAll;

  /**
   * Parameters are ordered by field name, as the fields are. appsEmptyView lies outside
   * appsLayout in the layout, because StorageActivity hides the whole apps row when it is empty.
   */
  protected ActivityStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrameLayout, CardView adLayout, TextView appViewAll, TextView appsEmptyView,
      LinearLayout appsLayout, ProgressBar appsProgress, TextView appsSize,
      TextView audioEmptyView, LinearLayout audioLayout, ProgressBar audioProgress,
      TextView audioSize, TextView audioViewAll, TextView emptyView, TextView fileEmptyView,
      ProgressBar fileProgress, TextView fileSize, TextView fileViewAll, LinearLayout filesLayout,
      TextView photosEmptyView, LinearLayout photosLayout, ProgressBar photosProgress,
      TextView photosSize, TextView photosViewAll, PieChart storageChart, TextView storageSize,
      Toolbar toolbar, TextView videoEmptyView, LinearLayout videoLayout,
      ProgressBar videoProgress, TextView videoSize, TextView videoViewAll) {
    // The Impl passes 0 for _localFieldCount, because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is set only here, in the same order as the parameters.
    this.adFrameLayout = adFrameLayout;
    this.adLayout = adLayout;
    this.appViewAll = appViewAll;
    this.appsEmptyView = appsEmptyView;
    this.appsLayout = appsLayout;
    this.appsProgress = appsProgress;
    this.appsSize = appsSize;
    this.audioEmptyView = audioEmptyView;
    this.audioLayout = audioLayout;
    this.audioProgress = audioProgress;
    this.audioSize = audioSize;
    this.audioViewAll = audioViewAll;
    this.emptyView = emptyView;
    this.fileEmptyView = fileEmptyView;
    this.fileProgress = fileProgress;
    this.fileSize = fileSize;
    this.fileViewAll = fileViewAll;
    this.filesLayout = filesLayout;
    this.photosEmptyView = photosEmptyView;
    this.photosLayout = photosLayout;
    this.photosProgress = photosProgress;
    this.photosSize = photosSize;
    this.photosViewAll = photosViewAll;
    this.storageChart = storageChart;
    this.storageSize = storageSize;
    this.toolbar = toolbar;
    this.videoEmptyView = videoEmptyView;
    this.videoLayout = videoLayout;
    this.videoProgress = videoProgress;
    this.videoSize = videoSize;
    this.videoViewAll = videoViewAll;
  }
}
