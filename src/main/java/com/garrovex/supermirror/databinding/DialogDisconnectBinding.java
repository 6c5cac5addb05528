/*
 * Wraps the dialog_disconnect layout, exposing its two text views as btCancle and btDisconnect.
 * The inflate overloads create a new tree from R.layout.dialog_disconnect, and bind attaches to
 * one that is already inflated. More than one concrete subclass of this type appears alongside it,
 * and ViewDataBinding picks which one to build for a given tree.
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

public abstract class DialogDisconnectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancle;

  @NonNull
  public final TextView btDisconnect;

  /**
   * Field assignment follows parameter order, so a subclass must pass the cancle view before the
   * disconnect view.
   */
  protected DialogDisconnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancle, TextView btDisconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancle = btCancle;
    this.btDisconnect = btDisconnect;
  }

  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers that never set one pass whatever
    // that returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must not be null, because LayoutInflater has no parent to add
    // the inflated view to.
    return ViewDataBinding.<DialogDisconnectBinding>inflateInternal(inflater, R.layout.dialog_disconnect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree; the root's layout_ attributes stay unresolved until the view gets a
    // parent.
    return ViewDataBinding.<DialogDisconnectBinding>inflateInternal(inflater, R.layout.dialog_disconnect, null, false, component);
  }

  @NonNull
  public static DialogDisconnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDisconnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from dialog_disconnect, since bind chooses the binding
    // type by this layout id.
    return (DialogDisconnectBinding)bind(component, view, R.layout.dialog_disconnect);
  }
}
