/*
 * Gives typed access to the intro-mirroring dialog layout, which exposes only the FrameLayout
 * btContain. Every inflate and bind overload ends in a ViewDataBinding call that uses
 * R.layout.dialog_intro_mirroring. Overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(), and overloads without a parent pass null and false. The
 * concrete subclass below passes the inflated view to the protected constructor.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public abstract class DialogIntroMirroringBinding extends ViewDataBinding {
  /**
   * DialogIntroMirroringBindingImpl fills this field from slot 0, so it is the layout's root view
   * rather than a child.
   */
  @NonNull
  public final FrameLayout btContain;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0.
   */
  protected DialogIntroMirroringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContain = btContain;
  }

  @NonNull
  public static DialogIntroMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntroMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent may be null, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<DialogIntroMirroringBinding>inflateInternal(inflater, R.layout.dialog_intro_mirroring, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntroMirroringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntroMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view is inflated detached and is not attached to anything.
    return ViewDataBinding.<DialogIntroMirroringBinding>inflateInternal(inflater, R.layout.dialog_intro_mirroring, null, false, component);
  }

  @NonNull
  public static DialogIntroMirroringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntroMirroringBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, and the cast expects a view built from
    // dialog_intro_mirroring.
    return (DialogIntroMirroringBinding)bind(component, view, R.layout.dialog_intro_mirroring);
  }
}
