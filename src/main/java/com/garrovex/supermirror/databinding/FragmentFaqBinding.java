/*
 * Exposes the fragment_faq layout's ad frame and FAQ list as final fields, with static inflate and
 * bind entry points. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() through. Every path ends in inflateInternal or the
 * inherited bind, keyed by R.layout.fragment_faq, and returns the result as this abstract type.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovex.supermirror.R;

public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final RecyclerView rvFaq;

  /**
   * Stores the two views supplied by a subclass, which must pass frAds before rvFaq.
   */
  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, RecyclerView rvFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.rvFaq = rvFaq;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_faq layout, or the cast fails.
    return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
  }
}
