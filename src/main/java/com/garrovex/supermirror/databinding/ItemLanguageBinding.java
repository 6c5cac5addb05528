/*
 * Defines the typed handle for the item_language layout, holding the flag image, selection image
 * and name text views. Every inflate and bind overload funnels into ViewDataBinding with
 * R.layout.item_language and returns an instance of a concrete subclass. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and both subclasses
   * here pass 0.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFlag, AppCompatImageView ivSelect, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // added to it.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic ViewDataBinding that the base bind returns for R.layout.item_language to
    // this type.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
