/*
 * Wraps the dialog_exit_web layout, giving callers its cancel and exit text views as typed fields.
 * The inflate overloads create the tree from R.layout.dialog_exit_web and bind attaches to one
 * already inflated; every path ends in ViewDataBinding, which builds the concrete subclass for
 * that layout id. The forms without a component use the default component from DataBindingUtil.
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

public abstract class DialogExitWebBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btExit;

  /**
   * Cancel is passed before exit; the subclass casts its array slots to match this order.
   */
  protected DialogExitWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btExit = btExit;
  }

  @NonNull
  public static DialogExitWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so this overload and the deprecated one behave
    // alike for a caller that never set a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExitWebBinding>inflateInternal(inflater, R.layout.dialog_exit_web, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes do not take effect until the view is added
    // to a container.
    return ViewDataBinding.<DialogExitWebBinding>inflateInternal(inflater, R.layout.dialog_exit_web, null, false, component);
  }

  @NonNull
  public static DialogExitWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitWebBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class from R.layout.dialog_exit_web, so the cast holds only for a
    // view tree inflated from it.
    return (DialogExitWebBinding)bind(component, view, R.layout.dialog_exit_web);
  }
}
