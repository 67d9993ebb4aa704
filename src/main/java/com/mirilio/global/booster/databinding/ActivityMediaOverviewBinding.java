/*
 * Declares the typed view references for activity_media_overview and static factories that inflate
 * or bind that layout. The views fall into groups: ad and banner containers; a bluetooth group and
 * a duplicate-photos group, each with preview images, a progress bar, an empty-state image and
 * size labels; a folder list with a show-all label; and a storage pie chart with percentage and
 * size labels. The constructor receives every view already resolved and stores it in a final
 * field. Each factory ends in ViewDataBinding with R.layout.activity_media_overview and casts the
 * result to this type.
 */
package com.mirilio.global.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.banners.BannerView;
import com.intrusoft.scatter.PieChart;
import com.mirilio.global.booster.R;

public abstract class ActivityMediaOverviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Typed as BannerView from the imported banners library rather than a platform view, so that
   * library must be on the classpath when the layout is inflated.
   */
  @NonNull
  public final BannerView appNextBanner;

  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * Each of the bluetooth group's four preview images has its own CardView field, numbered 1 to 4
   * like the images.
   */
  @NonNull
  public final ImageView bluetoothEmptyView;

  @NonNull
  public final ImageView bluetoothImage1;

  @NonNull
  public final ImageView bluetoothImage2;

  @NonNull
  public final ImageView bluetoothImage3;

  @NonNull
  public final ImageView bluetoothImage4;

  @NonNull
  public final CardView bluetoothImageCard1;

  @NonNull
  public final CardView bluetoothImageCard2;

  @NonNull
  public final CardView bluetoothImageCard3;

  @NonNull
  public final CardView bluetoothImageCard4;

  @NonNull
  public final LinearLayout bluetoothLayout;

  @NonNull
  public final ProgressBar bluetoothProgress;

  @NonNull
  public final TextView bluetoothSize;

  /**
   * Unlike the bluetooth group, this group exposes CardView fields only for images 3 and 4, so
   * per-index card handling differs between the two groups.
   */
  @NonNull
  public final ImageView duplicateImage1;

  @NonNull
  public final ImageView duplicateImage2;

  @NonNull
  public final ImageView duplicateImage3;

  @NonNull
  public final ImageView duplicateImage4;

  @NonNull
  public final CardView duplicateImageCard3;

  @NonNull
  public final CardView duplicateImageCard4;

  /**
   * duplicatePhotoSize and duplicatePhotosSize are separate TextViews whose names differ by one
   * letter. Both are plain TextView, so passing them to the constructor in swapped order would
   * compile and silently mislabel them.
   */
  @NonNull
  public final TextView duplicatePhotoSize;

  @NonNull
  public final TextView duplicatePhotosSize;

  @NonNull
  public final TextView duplicateView;

  @NonNull
  public final TextView duplicatedPhotosCount;

  @NonNull
  public final LinearLayout duplicatedPhotosCountLayout;

  @NonNull
  public final ImageView duplicatedPhotosEmptyView;

  @NonNull
  public final LinearLayout duplicatedPhotosLayout;

  @NonNull
  public final ProgressBar duplicatedPhotosProgress;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final TextView showAllFolder;

  /**
   * PieChart comes from the imported scatter library, and storagePer and storageSize are separate
   * plain TextViews, not part of the chart.
   */
  @NonNull
  public final PieChart storageChart;

  @NonNull
  public final TextView storagePer;

  @NonNull
  public final TextView storageSize;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The long parameter list is sorted by field name and stored one-to-one. Many arguments share a
   * type with others, such as the many ImageView, CardView and TextView ones, so an argument out
   * of place still compiles.
   */
  protected ActivityMediaOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLayout, FrameLayout adViewContainer, BannerView appNextBanner,
      LinearLayout bannerContainer, ImageView bluetoothEmptyView, ImageView bluetoothImage1,
      ImageView bluetoothImage2, ImageView bluetoothImage3, ImageView bluetoothImage4,
      CardView bluetoothImageCard1, CardView bluetoothImageCard2, CardView bluetoothImageCard3,
      CardView bluetoothImageCard4, LinearLayout bluetoothLayout, ProgressBar bluetoothProgress,
      TextView bluetoothSize, ImageView duplicateImage1, ImageView duplicateImage2,
      ImageView duplicateImage3, ImageView duplicateImage4, CardView duplicateImageCard3,
      CardView duplicateImageCard4, TextView duplicatePhotoSize, TextView duplicatePhotosSize,
      TextView duplicateView, TextView duplicatedPhotosCount,
      LinearLayout duplicatedPhotosCountLayout, ImageView duplicatedPhotosEmptyView,
      LinearLayout duplicatedPhotosLayout, ProgressBar duplicatedPhotosProgress,
      ImageView emptyView, RecyclerView folderList, TextView showAllFolder,
      PieChart storageChart, TextView storagePer, TextView storageSize, Toolbar toolbar) {
    // _localFieldCount sizes the superclass's bookkeeping for observed fields; this class itself
    // declares no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adViewContainer = adViewContainer;
    this.appNextBanner = appNextBanner;
    this.bannerContainer = bannerContainer;
    this.bluetoothEmptyView = bluetoothEmptyView;
    this.bluetoothImage1 = bluetoothImage1;
    this.bluetoothImage2 = bluetoothImage2;
    this.bluetoothImage3 = bluetoothImage3;
    this.bluetoothImage4 = bluetoothImage4;
    this.bluetoothImageCard1 = bluetoothImageCard1;
    this.bluetoothImageCard2 = bluetoothImageCard2;
    this.bluetoothImageCard3 = bluetoothImageCard3;
    this.bluetoothImageCard4 = bluetoothImageCard4;
    this.bluetoothLayout = bluetoothLayout;
    this.bluetoothProgress = bluetoothProgress;
    this.bluetoothSize = bluetoothSize;
    this.duplicateImage1 = duplicateImage1;
    this.duplicateImage2 = duplicateImage2;
    this.duplicateImage3 = duplicateImage3;
    this.duplicateImage4 = duplicateImage4;
    this.duplicateImageCard3 = duplicateImageCard3;
    this.duplicateImageCard4 = duplicateImageCard4;
    this.duplicatePhotoSize = duplicatePhotoSize;
    this.duplicatePhotosSize = duplicatePhotosSize;
    this.duplicateView = duplicateView;
    this.duplicatedPhotosCount = duplicatedPhotosCount;
    this.duplicatedPhotosCountLayout = duplicatedPhotosCountLayout;
    this.duplicatedPhotosEmptyView = duplicatedPhotosEmptyView;
    this.duplicatedPhotosLayout = duplicatedPhotosLayout;
    this.duplicatedPhotosProgress = duplicatedPhotosProgress;
    this.emptyView = emptyView;
    this.folderList = folderList;
    this.showAllFolder = showAllFolder;
    this.storageChart = storageChart;
    this.storagePer = storagePer;
    this.storageSize = storageSize;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMediaOverviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMediaOverviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root, and
    // when false root only supplies layout parameters and may be null.
    return (ActivityMediaOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_media_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMediaOverviewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root view comes back detached and without parent-derived
    // layout parameters.
    return (ActivityMediaOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_media_overview, null, false, component);
  }

  public static ActivityMediaOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaOverviewBinding bind(@NonNull View view, Object component) {
    // The view passed in must be the root of an inflated activity_media_overview layout for
    // binding to this type to succeed.
    return (ActivityMediaOverviewBinding)bind(component, view, R.layout.activity_media_overview);
  }
}
