/*
 * Gives typed access to the supported-device dialog layout through its single TextView, btOk.
 * Every static factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_supported_device. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and overloads without a parent pass null and false. The
 * concrete subclass below passes the view to the protected constructor.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public abstract class DialogSupportedDeviceBinding extends ViewDataBinding {
  /**
   * DialogSupportedDeviceBindingImpl fills this field from slot 1, the view with id bt_ok.
   */
  @NonNull
  public final TextView btOk;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes 0.
   */
  protected DialogSupportedDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
  }

  @NonNull
  public static DialogSupportedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupportedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only serves inflation and the view is not added to
    // it.
    return ViewDataBinding.<DialogSupportedDeviceBinding>inflateInternal(inflater, R.layout.dialog_supported_device, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSupportedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupportedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view without a parent.
    return ViewDataBinding.<DialogSupportedDeviceBinding>inflateInternal(inflater, R.layout.dialog_supported_device, null, false, component);
  }

  @NonNull
  public static DialogSupportedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupportedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from dialog_supported_device.
    return (DialogSupportedDeviceBinding)bind(component, view, R.layout.dialog_supported_device);
  }
}
