/*
 * Holds the item_history layout's views, an AppCompatImageView and two TextViews, in final fields
 * set once at construction. Instances come from inflating the layout or from bind on a tree built
 * elsewhere. The overloads without a component forward with DataBindingUtil's default component to
 * deprecated counterparts, and all paths end in ViewDataBinding.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUrl;

  /**
   * Subclasses pass the views in field order; tvDate and tvUrl share a type, so swapping them
   * would still compile.
   */
  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivThumb, TextView tvDate, TextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvDate = tvDate;
    this.tvUrl = tvUrl;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_history with the given parent and component and
    // returns the typed binding.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the root's layout_ attributes yield no
    // LayoutParams.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.item_history down to this type.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
