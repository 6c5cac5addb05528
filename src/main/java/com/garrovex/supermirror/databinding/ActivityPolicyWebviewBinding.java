/*
 * Typed binding for the policy screen layout. It exposes the layout's one WebView and creates
 * instances either by inflating R.layout.activity_policy_webview or by binding a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which does the work through
 * ViewDataBinding.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public abstract class ActivityPolicyWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass in the WebView already located in the inflated tree. _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected ActivityPolicyWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityPolicyWebviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_policy_webview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPolicyWebviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. When not attaching, root can
    // still supply the layout parameters.
    return ViewDataBinding.<ActivityPolicyWebviewBinding>inflateInternal(inflater, R.layout.activity_policy_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPolicyWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_policy_webview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPolicyWebviewBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned view stands alone and the layout
    // parameters from its XML are not applied.
    return ViewDataBinding.<ActivityPolicyWebviewBinding>inflateInternal(inflater, R.layout.activity_policy_webview, null, false, component);
  }

  public static ActivityPolicyWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPolicyWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_policy_webview.
    return (ActivityPolicyWebviewBinding)bind(component, view, R.layout.activity_policy_webview);
  }
}
