/*
 * Gives typed access to the support dialog layout through four TextViews: a content text and three
 * actions (cancel, feedback and supported device). Every static factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_support. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and overloads without a parent use null and
 * false. The concrete subclass supplies the four views through the protected constructor.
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

public abstract class DialogSupportBinding extends ViewDataBinding {
  /**
   * DialogSupportBindingImpl fills this field from slot 4, the view with id bt_cancel.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btFeedback;

  @NonNull
  public final TextView btSupportDevice;

  /**
   * This field is filled from slot 1, the view with id content.
   */
  @NonNull
  public final TextView content;

  /**
   * The parameters are in alphabetical order by field name, so callers must match that order and
   * not the order in the layout.
   */
  protected DialogSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btFeedback, TextView btSupportDevice, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btFeedback = btFeedback;
    this.btSupportDevice = btSupportDevice;
    this.content = content;
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to the given parent.
    return ViewDataBinding.<DialogSupportBinding>inflateInternal(inflater, R.layout.dialog_support, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with no parent.
    return ViewDataBinding.<DialogSupportBinding>inflateInternal(inflater, R.layout.dialog_support, null, false, component);
  }

  @NonNull
  public static DialogSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from dialog_support.
    return (DialogSupportBinding)bind(component, view, R.layout.dialog_support);
  }
}
