/*
 * Gives typed access to the four views of the item_resource_web row: a thumbnail and three texts.
 * inflate creates that layout, and bind wraps a view already inflated from it. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated overloads.
 * Those delegate to ViewDataBinding, which picks the generated Impl for the layout. Fields are
 * fixed once the constructor has run.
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

public abstract class ItemResourceWebBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvType;

  /**
   * Views arrive in alphabetical field order, which differs from the order of their slots in the
   * Impl's array.
   */
  protected ItemResourceWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivThumb, TextView tvName, TextView tvResolution, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvName = tvName;
    this.tvResolution = tvResolution;
    this.tvType = tvType;
  }

  /**
   * When attachToRoot is false, root only lends layout params and the row stays unattached.
   */
  @NonNull
  public static ItemResourceWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResourceWebBinding>inflateInternal(inflater, R.layout.item_resource_web, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is inflated without parent layout params and left unattached.
   */
  @NonNull
  public static ItemResourceWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResourceWebBinding>inflateInternal(inflater, R.layout.item_resource_web, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_resource_web layout.
   */
  @NonNull
  public static ItemResourceWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResourceWebBinding)bind(component, view, R.layout.item_resource_web);
  }
}
