/*
 * Holds the item_folder_image layout's views in final fields set once at construction: two
 * LinearLayouts, an AppCompatImageView and a TextView. The inflate overloads turn the layout
 * resource into views, and the bind overloads wrap an existing tree. The overloads without a
 * component fill in DataBindingUtil's default and forward to deprecated ones, which reach
 * ViewDataBinding.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public abstract class ItemFolderImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final LinearLayout llTvTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass the located views in field order; container and llTvTitle share a type, so
   * their order must not be swapped.
   */
  protected ItemFolderImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatImageView ivThumb, LinearLayout llTvTitle, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivThumb = ivThumb;
    this.llTvTitle = llTvTitle;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFolderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true the views are also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFolderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFolderImageBinding>inflateInternal(inflater, R.layout.item_folder_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFolderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFolderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not
    // applied.
    return ViewDataBinding.<ItemFolderImageBinding>inflateInternal(inflater, R.layout.item_folder_image, null, false, component);
  }

  public static ItemFolderImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFolderImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_folder_image, and the result is cast down to this
    // class.
    return (ItemFolderImageBinding)bind(component, view, R.layout.item_folder_image);
  }
}
