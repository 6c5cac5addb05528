/*
 * Gives typed access to the three views of the item_queue row layout through data binding. The
 * inflate overloads create the layout and return its binding, and bind wraps a view already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones. Those deprecated overloads leave the real work to
 * ViewDataBinding. The public fields are set once, by the constructor that the Impl subclass calls
 * with the views it found.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public abstract class ItemQueueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the binding tracks. The Impl subclass passes
   * zero.
   */
  protected ItemQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btClose, AppCompatImageView ivThumb, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.ivThumb = ivThumb;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true, the new row is added to root. When it is false, root only supplies
   * layout params.
   */
  @NonNull
  public static ItemQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQueueBinding>inflateInternal(inflater, R.layout.item_queue, root, attachToRoot, component);
  }

  /**
   * With no parent, the row gets no parent layout params and is never attached.
   */
  @NonNull
  public static ItemQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQueueBinding>inflateInternal(inflater, R.layout.item_queue, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated item_queue layout.
   */
  @NonNull
  public static ItemQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQueueBinding)bind(component, view, R.layout.item_queue);
  }
}
