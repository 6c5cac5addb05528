/*
 * Defines the typed handle for the item_photo_slide layout, holding a thumbnail image and a plain
 * View named bgSelected. All inflate and bind overloads pass R.layout.item_photo_slide to
 * ViewDataBinding. When no component is given, they default it through
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public abstract class ItemPhotoSlideBinding extends ViewDataBinding {
  @NonNull
  public final View bgSelected;

  @NonNull
  public final AppCompatImageView ivThumb;

  /**
   * ItemPhotoSlideBindingImpl supplies bgSelected from slot 2 and ivThumb from slot 1, with 0
   * observed fields.
   */
  protected ItemPhotoSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgSelected, AppCompatImageView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSelected = bgSelected;
    this.ivThumb = ivThumb;
  }

  @NonNull
  public static ItemPhotoSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoSlideBinding>inflateInternal(inflater, R.layout.item_photo_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemPhotoSlideBinding>inflateInternal(inflater, R.layout.item_photo_slide, null, false, component);
  }

  @NonNull
  public static ItemPhotoSlideBinding bind(@NonNull View view) {
    // Uses the default component, and the deprecated overload below does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for R.layout.item_photo_slide to this type.
    return (ItemPhotoSlideBinding)bind(component, view, R.layout.item_photo_slide);
  }
}
