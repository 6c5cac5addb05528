/*
 * Gives typed access to the views of the activity_audio layout through public final fields, each
 * set once by the protected constructor. Every static inflate and bind overload ends in the
 * data-binding base class with the activity_audio resource id. The overloads that take no
 * component first fill in the library's default component, so both forms behave the same when
 * given that default.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.R;

public abstract class ActivityAudioBinding extends ViewDataBinding {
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
   * Holds the included search layout as its own binding rather than as a raw view, so callers
   * reach its children through this object's fields.
   */
  @NonNull
  public final LayoutSearchBinding searchView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitleAllImg;

  @NonNull
  public final LinearLayoutCompat viewEmpty;

  /**
   * Views arrive by position from the subclass. frAd and frSearch share a type, so swapping them
   * in the caller would still compile but would bind the wrong views.
   */
  protected ActivityAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btBack, LottieAnimationView btConnect, FrameLayout frAd,
      FrameLayout frSearch, RecyclerView rvMedia, LayoutSearchBinding searchView,
      ConstraintLayout toolbar, TextView tvTitleAllImg, LinearLayoutCompat viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btConnect = btConnect;
    this.frAd = frAd;
    this.frSearch = frSearch;
    this.rvMedia = rvMedia;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvTitleAllImg = tvTitleAllImg;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view has no parent.
    return ViewDataBinding.<ActivityAudioBinding>inflateInternal(inflater, R.layout.activity_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated tree has no parent and gets no layout
    // parameters from one. The caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<ActivityAudioBinding>inflateInternal(inflater, R.layout.activity_audio, null, false, component);
  }

  public static ActivityAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static ActivityAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_audio layout, because the layout
    // id decides which binding class the library builds.
    return (ActivityAudioBinding)bind(component, view, R.layout.activity_audio);
  }
}
