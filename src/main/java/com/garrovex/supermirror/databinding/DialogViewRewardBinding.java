/*
 * Holds typed references to the views of the dialog_view_reward layout, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or the inherited bind, keyed by
 * R.layout.dialog_view_reward. When the caller supplies no component, the overload passes
 * DataBindingUtil.getDefaultComponent(). The constructor assigns the seven view fields once, and
 * they never change afterwards.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public abstract class DialogViewRewardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btAdd;

  @NonNull
  public final ConstraintLayout ctReward;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivView;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvUnlock;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored as final fields in
   * parameter order, so a subclass must pass them exactly in this order, btAdd first and tvUnlock
   * last, or a field ends up holding the wrong view.
   */
  protected DialogViewRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btAdd, ConstraintLayout ctReward, AppCompatImageView ivAdd,
      AppCompatImageView ivClose, AppCompatImageView ivView, TextView tvReview, TextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.ctReward = ctReward;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivView = ivView;
    this.tvReview = tvReview;
    this.tvUnlock = tvUnlock;
  }

  @NonNull
  public static DialogViewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree, and when attachToRoot is true the new
    // tree is also added to root.
    return ViewDataBinding.<DialogViewRewardBinding>inflateInternal(inflater, R.layout.dialog_view_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogViewRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DialogViewRewardBinding>inflateInternal(inflater, R.layout.dialog_view_reward, null, false, component);
  }

  @NonNull
  public static DialogViewRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated dialog_view_reward layout; the layout
    // id tells bind which binding type to build.
    return (DialogViewRewardBinding)bind(component, view, R.layout.dialog_view_reward);
  }
}
