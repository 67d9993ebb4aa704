package com.mirilio.global.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mirilio.global.booster.R;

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

  @NonNull
  public static ActivityFullMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityFullMediaViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_full_media_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ActivityFullMediaViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_full_media_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_full_media_view.
   */
  public static ActivityFullMediaViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullMediaViewBinding bind(@NonNull View view, Object component) {
    return (ActivityFullMediaViewBinding)bind(component, view, R.layout.activity_full_media_view);
  }
}
