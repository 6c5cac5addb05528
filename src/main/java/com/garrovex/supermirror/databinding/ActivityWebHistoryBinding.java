/*
 * Typed binding for the web history layout. It exposes six views: back, connect and delete
 * controls, the history list, the toolbar and an empty-state container. Instances come from
 * inflating R.layout.activity_web_history or from binding an existing view of it. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which call ViewDataBinding.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class ActivityWebHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btBack;

  /**
   * A LottieAnimationView rather than a plain image, so the connect control can play an animation.
   */
  @NonNull
  public final LottieAnimationView btConnect;

  @NonNull
  public final AppCompatImageView btDeleteHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * A container for the empty state, which callers can show in place of rvHistory.
   */
  @NonNull
  public final LinearLayoutCompat viewEmpty;

  /**
   * The base class receives the root and field count first, then each view is stored exactly as
   * passed. The parameter order here is the order subclasses must follow.
   */
  protected ActivityWebHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btBack, LottieAnimationView btConnect,
      AppCompatImageView btDeleteHistory, RecyclerView rvHistory, ConstraintLayout toolbar,
      LinearLayoutCompat viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btConnect = btConnect;
    this.btDeleteHistory = btDeleteHistory;
    this.rvHistory = rvHistory;
    this.toolbar = toolbar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityWebHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_web_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_web_history under root, attaching only when attachToRoot
    // is true, and returns its binding.
    return ViewDataBinding.<ActivityWebHistoryBinding>inflateInternal(inflater, R.layout.activity_web_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_web_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebHistoryBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is detached until the caller adds it.
    return ViewDataBinding.<ActivityWebHistoryBinding>inflateInternal(inflater, R.layout.activity_web_history, null, false, component);
  }

  public static ActivityWebHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWebHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from activity_web_history.
    return (ActivityWebHistoryBinding)bind(component, view, R.layout.activity_web_history);
  }
}
