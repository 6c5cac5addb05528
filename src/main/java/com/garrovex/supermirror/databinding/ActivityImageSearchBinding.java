/*
 * Gives typed access to the views of the activity_image_search layout through public final fields
 * assigned once in the protected constructor. The static inflate and bind overloads all reach the
 * data-binding base class with the activity_image_search resource id. Those without a component
 * pass the library default first. The fields expose the toolbar controls, the media list, an
 * included search layout and two frame containers.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.R;

public abstract class ActivityImageSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final LottieAnimationView btConnect;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final FrameLayout frSearch;

  @NonNull
  public final RecyclerView rvMedia;

  /**
   * Exposes the included search layout as a binding, so its child views are reached through this
   * field's own fields.
   */
  @NonNull
  public final LayoutSearchBinding searchView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Positional parameters: frAd and frSearch are both FrameLayout, so exchanging them in the
   * subclass's call would compile and bind each to the other's view.
   */
  protected ActivityImageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btBack, LottieAnimationView btConnect, FrameLayout frAd,
      FrameLayout frSearch, RecyclerView rvMedia, LayoutSearchBinding searchView,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btConnect = btConnect;
    this.frAd = frAd;
    this.frSearch = frSearch;
    this.rvMedia = rvMedia;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityImageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, matching the four-argument form called with that
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityImageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned root view
    // is left without a parent.
    return ViewDataBinding.<ActivityImageSearchBinding>inflateInternal(inflater, R.layout.activity_image_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityImageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach leave the inflated tree parentless. The caller must add the root
    // view somewhere.
    return ViewDataBinding.<ActivityImageSearchBinding>inflateInternal(inflater, R.layout.activity_image_search, null, false, component);
  }

  public static ActivityImageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static ActivityImageSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_image_search layout, since the
    // layout id tells the library which binding class to create.
    return (ActivityImageSearchBinding)bind(component, view, R.layout.activity_image_search);
  }
}
