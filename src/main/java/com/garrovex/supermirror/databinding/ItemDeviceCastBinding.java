/*
 * Holds the item_device_cast layout's views in final fields set once through the protected
 * constructor: a ConstraintLayout, a CircleImageView, an AppCompatImageView and two text views.
 * Callers get an instance either by inflating the layout or by binding a view tree built
 * elsewhere. The overloads without a component supply DataBindingUtil's default component before
 * reaching ViewDataBinding. The fields repeat those of ItemDeviceBinding, plus ctBgColor and
 * rbCheck.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDeviceCastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctBgColor;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final AppCompatImageView rbCheck;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Subclasses pass the located views in declared field order. Swapping two arguments of the same
   * type, such as tvName and tvType, would still compile but would put each view in the other's
   * field.
   */
  protected ItemDeviceCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctBgColor, CircleImageView ivIcon, AppCompatImageView rbCheck,
      AppCompatTextView tvName, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctBgColor = ctBgColor;
    this.ivIcon = ivIcon;
    this.rbCheck = rbCheck;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemDeviceCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the parent build the root's LayoutParams while
    // the caller decides when to add it.
    return ViewDataBinding.<ItemDeviceCastBinding>inflateInternal(inflater, R.layout.item_device_cast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and layout_ attributes on the root are not
    // applied.
    return ViewDataBinding.<ItemDeviceCastBinding>inflateInternal(inflater, R.layout.item_device_cast, null, false, component);
  }

  public static ItemDeviceCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceCastBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_device_cast, and the base-typed result is cast down to
    // this class.
    return (ItemDeviceCastBinding)bind(component, view, R.layout.item_device_cast);
  }
}
