/*
 * Wraps the dialog_deny_per_storage layout, giving callers its cancel and OK text views as typed
 * fields. The inflate overloads create a fresh view tree from R.layout.dialog_deny_per_storage,
 * while bind attaches to a tree that was already inflated; the two-argument forms just forward the
 * default component from DataBindingUtil. The concrete binding is chosen by ViewDataBinding from
 * the layout id.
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

public abstract class DialogDenyPerStorageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOk;

  /**
   * Receives the views that mapBindings found, in the order the subclass casts them: cancel first,
   * then OK.
   */
  protected DialogDenyPerStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
  }

  @NonNull
  public static DialogDenyPerStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDenyPerStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; the binding still refers to
    // the layout's own root view, not to the parent.
    return ViewDataBinding.<DialogDenyPerStorageBinding>inflateInternal(inflater, R.layout.dialog_deny_per_storage, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDenyPerStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDenyPerStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout_ attributes are not applied until the view is
    // placed in a container.
    return ViewDataBinding.<DialogDenyPerStorageBinding>inflateInternal(inflater, R.layout.dialog_deny_per_storage, null, false, component);
  }

  @NonNull
  public static DialogDenyPerStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDenyPerStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view tree that came from dialog_deny_per_storage, because bind
    // looks up the binding type by this layout id.
    return (DialogDenyPerStorageBinding)bind(component, view, R.layout.dialog_deny_per_storage);
  }
}
