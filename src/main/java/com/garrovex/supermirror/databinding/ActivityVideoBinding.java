/*
 * Exposes the views of the activity_video layout as final typed fields, including a RecyclerView,
 * a Lottie animation view and a nested LayoutSearchBinding for an included search section. Inflate
 * overloads inflate R.layout.activity_video, and bind wraps an existing view. Both end in the
 * library, which builds the concrete subclass and calls the protected constructor with the views
 * it found. The non-deprecated overloads only add the default component before delegating to the
 * deprecated ones.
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

public abstract class ActivityVideoBinding extends ViewDataBinding {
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
   * This is a binding, not a view: the included search layout's views are reached through
   * searchView's own fields.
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
   * frAd and frSearch are both FrameLayout, so swapping those arguments would still compile but
   * bind each field to the other view.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned root is not attached anywhere, and its layout params are
    // not resolved against a parent.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from activity_video, since bind picks the binding class by
    // that layout id.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
