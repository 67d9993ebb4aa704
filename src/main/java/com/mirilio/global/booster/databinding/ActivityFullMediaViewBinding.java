package com.mirilio.global.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Typed access to the views of activity_full_media_view that carry IDs, plus the root
 * RelativeLayout as mainLayout.
 */
public abstract class ActivityFullMediaViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final ViewPager fullImageviewViewpager;

  @NonNull
  public final Toolbar fullViewToolbar;

  /**
   * The layout's root. It has no ID; the Impl passes slot 0.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView topShadow;

  /**
   * Parameters are ordered by field name, as the Impl passes them.
   */
  protected ActivityFullMediaViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, LinearLayout deleteLayout,
      ViewPager fullImageviewViewpager, Toolbar fullViewToolbar, RelativeLayout mainLayout,
      LinearLayout shareLayout, ImageView topShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.deleteLayout = deleteLayout;
    this.fullImageviewViewpager = fullImageviewViewpager;
    this.fullViewToolbar = fullViewToolbar;
    this.mainLayout = mainLayout;
    this.shareLayout = shareLayout;
    this.topShadow = topShadow;
  }
}
