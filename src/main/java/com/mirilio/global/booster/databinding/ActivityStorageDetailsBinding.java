package com.mirilio.global.booster.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.banners.BannerView;
import com.mirilio.global.booster.customView.CustomTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Typed access to the views of activity_storage_details that carry IDs: the list with its
 * select-all row and action bars, the banners, and the completion view shown after a deletion.
 */
public abstract class ActivityStorageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final CardView adLayout;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Hidden until an Appnext banner loads; adViewContainer and bannerContainer hold the AdMob
   * and Facebook banners.
   */
  @NonNull
  public final BannerView appNextBanner;

  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * The delete and cloud bar (deleteFile, moveToCloud); GONE until a selection starts.
   */
  @NonNull
  public final LinearLayout bottomlayout;

  /**
   * The field name follows the view ID comleteImage as spelled.
   */
  @NonNull
  public final GifImageView comleteImage;

  @NonNull
  public final RelativeLayout deleteCompleteLayout;

  @NonNull
  public final CustomTextView deleteFile;

  /**
   * The uninstall bar shown for apps; a CustomTextView, whatever its name suggests.
   */
  @NonNull
  public final CustomTextView deleteLayout;

  @NonNull
  public final RecyclerView fileListView;

  @NonNull
  public final CustomTextView moveToCloud;

  @NonNull
  public final CustomTextView okClick;

  /**
   * The list part of the screen, not the file's root, which is a RelativeLayout with no field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView selectAll;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final TextView selectTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are ordered by field name, and the Impl passes views in exactly this order.
   */
  protected ActivityStorageDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adFrameLayout, CardView adLayout,
      FrameLayout adViewContainer, BannerView appNextBanner, LinearLayout bannerContainer,
      LinearLayout bottomlayout, GifImageView comleteImage, RelativeLayout deleteCompleteLayout,
      CustomTextView deleteFile, CustomTextView deleteLayout, RecyclerView fileListView,
      CustomTextView moveToCloud, CustomTextView okClick, LinearLayout rootLayout,
      ImageView selectAll, LinearLayout selectAllLayout, TextView selectTextView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrameLayout = adFrameLayout;
    this.adLayout = adLayout;
    this.adViewContainer = adViewContainer;
    this.appNextBanner = appNextBanner;
    this.bannerContainer = bannerContainer;
    this.bottomlayout = bottomlayout;
    this.comleteImage = comleteImage;
    this.deleteCompleteLayout = deleteCompleteLayout;
    this.deleteFile = deleteFile;
    this.deleteLayout = deleteLayout;
    this.fileListView = fileListView;
    this.moveToCloud = moveToCloud;
    this.okClick = okClick;
    this.rootLayout = rootLayout;
    this.selectAll = selectAll;
    this.selectAllLayout = selectAllLayout;
    this.selectTextView = selectTextView;
    this.toolbar = toolbar;
  }
}
