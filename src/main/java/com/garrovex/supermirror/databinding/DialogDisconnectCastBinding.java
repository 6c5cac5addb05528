/*
 * Wraps the dialog_disconnect_cast layout, exposing a title text view along with cancel and
 * disconnect text views. The inflate overloads build a new tree from
 * R.layout.dialog_disconnect_cast, attached or detached, and bind reuses an existing one; the
 * shorter overloads only add the default component from DataBindingUtil. ViewDataBinding picks the
 * concrete subclass by layout id, and that subclass calls the protected constructor.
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

public abstract class DialogDisconnectCastBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btDisconnect;

  @NonNull
  public final TextView title;

  /**
   * Parameter order is cancel, disconnect, title, which is not the order of the slots in the
   * layout, so the subclass must pass them in this order and not by slot number.
   */
  protected DialogDisconnectCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btDisconnect, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btDisconnect = btDisconnect;
    this.title = title;
  }

  @NonNull
  public static DialogDisconnectCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths end in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDisconnectCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree joins root, but the binding still points at the layout's
    // own LinearLayout root.
    return ViewDataBinding.<DialogDisconnectCastBinding>inflateInternal(inflater, R.layout.dialog_disconnect_cast, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDisconnectCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDisconnectCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogDisconnectCastBinding>inflateInternal(inflater, R.layout.dialog_disconnect_cast, null, false, component);
  }

  @NonNull
  public static DialogDisconnectCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDisconnectCastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view tree made from dialog_disconnect_cast, as bind looks up
    // the type by that id.
    return (DialogDisconnectCastBinding)bind(component, view, R.layout.dialog_disconnect_cast);
  }
}
