/*
 * Declares the typed view references for activity_media_details: a toolbar, a select-all row, a
 * file list, a delete action, a completion panel with a GIF image, an ad card and an OK action. It
 * also holds static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding with R.layout.activity_media_details and casts the result to this type. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.mirilio.global.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirilio.global.booster.R;
import com.mirilio.global.booster.customView.CustomTextView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityMediaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final CardView adLayout;

  /**
   * Typed as GifImageView from the imported GIF library, so it can play animated images rather
   * than only static drawables.
   */
  @NonNull
  public final GifImageView comleteImage;

  @NonNull
  public final RelativeLayout deleteCompleteLayout;

  @NonNull
  public final CustomTextView deleteLayout;

  @NonNull
  public final RecyclerView fileListView;

  @NonNull
  public final CustomTextView okClick;

  /**
   * Despite its name, rootLayout is not the binding's root view. It is a LinearLayout nested under
   * the root, and getRoot returns the root instead.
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
   * Parameters arrive in the order of the field names and each is stored unchanged.
   * ActivityMediaDetailsBindingImpl passes its slot array in exactly this order, so adding a view
   * means updating both.
   */
  protected ActivityMediaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrameLayout, CardView adLayout, GifImageView comleteImage,
      RelativeLayout deleteCompleteLayout, CustomTextView deleteLayout, RecyclerView fileListView,
      CustomTextView okClick, LinearLayout rootLayout, ImageView selectAll,
      LinearLayout selectAllLayout, TextView selectTextView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrameLayout = adFrameLayout;
    this.adLayout = adLayout;
    this.comleteImage = comleteImage;
    this.deleteCompleteLayout = deleteCompleteLayout;
    this.deleteLayout = deleteLayout;
    this.fileListView = fileListView;
    this.okClick = okClick;
    this.rootLayout = rootLayout;
    this.selectAll = selectAll;
    this.selectAllLayout = selectAllLayout;
    this.selectTextView = selectTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated view is added to root, and
    // when false root only supplies layout parameters.
    return (ActivityMediaDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_media_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ActivityMediaDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_media_details, null, false, component);
  }

  public static ActivityMediaDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaDetailsBinding bind(@NonNull View view, Object component) {
    return (ActivityMediaDetailsBinding)bind(component, view, R.layout.activity_media_details);
  }
}
