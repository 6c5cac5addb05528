/*
 * Binds the fragment_load_web layout, giving typed fields for a ProgressBar and the app's
 * NestedWebView. The static inflate overloads create a fresh tree from R.layout.fragment_load_web,
 * and bind reuses an existing one. The forms without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take the
 * component explicitly.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;
import com.garrovex.supermirror.view.widget.NestedWebView;

public abstract class FragmentLoadWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedWebView webView;

  /**
   * Both views are stored in final fields and never replaced, so they stay tied to the tree given
   * as _root for the life of the binding.
   */
  protected FragmentLoadWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentLoadWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root as a child;
    // root may also be null.
    return ViewDataBinding.<FragmentLoadWebBinding>inflateInternal(inflater, R.layout.fragment_load_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadWebBinding>inflateInternal(inflater, R.layout.fragment_load_web, null, false, component);
  }

  public static FragmentLoadWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoadWebBinding)bind(component, view, R.layout.fragment_load_web);
  }
}
