/*
 * Exposes the dialog_congratulations layout as a binding whose ConstraintLayout and TextView are
 * public fields. Callers obtain it through inflate, which creates the views from
 * R.layout.dialog_congratulations, or through bind, which wraps a view already inflated from it.
 * Overloads without a component add DataBindingUtil's default component and delegate to the
 * deprecated ones.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public abstract class DialogCongratulationsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctCongratulation;

  @NonNull
  public final TextView tvGotIt;

  /**
   * ctCongratulation receives the layout's root view from the subclass, so it is also the
   * binding's root.
   */
  protected DialogCongratulationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctCongratulation, TextView tvGotIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctCongratulation = ctCongratulation;
    this.tvGotIt = tvGotIt;
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCongratulationsBinding>inflateInternal(inflater, R.layout.dialog_congratulations, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root that the caller must add to a parent.
    return ViewDataBinding.<DialogCongratulationsBinding>inflateInternal(inflater, R.layout.dialog_congratulations, null, false, component);
  }

  @NonNull
  public static DialogCongratulationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongratulationsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by layout id, and the result is cast to this type.
    return (DialogCongratulationsBinding)bind(component, view, R.layout.dialog_congratulations);
  }
}
