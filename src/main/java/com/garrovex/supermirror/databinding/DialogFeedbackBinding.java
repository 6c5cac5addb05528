/*
 * Wraps the dialog_feedback layout, exposing a send text view, an editable text field and the
 * FrameLayout around the content as typed fields. The inflate overloads build a new tree from
 * R.layout.dialog_feedback, attached to a parent or standalone, and bind attaches to one already
 * inflated. All paths go through ViewDataBinding, which creates the concrete subclass and calls
 * the protected constructor with the views it found.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public abstract class DialogFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSend;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final FrameLayout frContent;

  /**
   * Takes the three views in the order send, content text, content frame; the subclass must pass
   * them in this order, as each is a different widget type.
   */
  protected DialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSend, EditText edtContent, FrameLayout frContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.edtContent = edtContent;
    this.frContent = frContent;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and root must then be non-null for
    // LayoutInflater to attach it.
    return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the caller attaches the root before the layout_ attributes of
    // its XML apply.
    return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, null, false, component);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from dialog_feedback, since bind picks the binding type
    // by this layout id.
    return (DialogFeedbackBinding)bind(component, view, R.layout.dialog_feedback);
  }
}
