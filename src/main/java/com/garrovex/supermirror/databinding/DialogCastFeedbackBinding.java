/*
 * Exposes the dialog_cast_feedback layout as a binding with two TextViews and two EditTexts held
 * as public final fields. Instances come from the static inflate and bind methods. The overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * overloads, which name R.layout.dialog_cast_feedback. A subclass supplies the already located
 * views through the protected constructor.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public abstract class DialogCastFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btFeedback;

  @NonNull
  public final EditText edtInfo;

  @NonNull
  public final EditText edtSelectDevice;

  /**
   * Parameters are in field name order, two TextViews then two EditTexts; a subclass must pass
   * them in that order, since same-typed views can swap unnoticed.
   */
  protected DialogCastFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btFeedback, EditText edtInfo, EditText edtSelectDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btFeedback = btFeedback;
    this.edtInfo = edtInfo;
    this.edtSelectDevice = edtSelectDevice;
  }

  @NonNull
  public static DialogCastFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCastFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches when attachToRoot is true; the result wraps the layout's own
    // root view either way.
    return ViewDataBinding.<DialogCastFeedbackBinding>inflateInternal(inflater, R.layout.dialog_cast_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCastFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCastFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCastFeedbackBinding>inflateInternal(inflater, R.layout.dialog_cast_feedback, null, false, component);
  }

  @NonNull
  public static DialogCastFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCastFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the dialog_cast_feedback layout id.
    return (DialogCastFeedbackBinding)bind(component, view, R.layout.dialog_cast_feedback);
  }
}
