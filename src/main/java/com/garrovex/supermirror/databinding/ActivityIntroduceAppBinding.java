/*
 * Exposes the intro screen's views as typed fields and offers the ways to get a binding for its
 * layout: inflate it fresh or attach to a view already inflated. Every entry point ends in the
 * library's inflateInternal or bind with the activity_introduce_app layout. The forms without a
 * component fill in DataBindingUtil's default.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrovex.supermirror.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ActivityIntroduceAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final AppCompatTextView btNextOnboard;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observed fields; ActivityIntroduceAppBindingImpl passes 0,
   * as it observes none.
   */
  protected ActivityIntroduceAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btBack, AppCompatTextView btNextOnboard, DotsIndicator dotsIndicator,
      FrameLayout frAd, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btNextOnboard = btNextOnboard;
    this.dotsIndicator = dotsIndicator;
    this.frAd = frAd;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityIntroduceAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroduceAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root at once; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityIntroduceAppBinding>inflateInternal(inflater, R.layout.activity_introduce_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroduceAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroduceAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityIntroduceAppBinding>inflateInternal(inflater, R.layout.activity_introduce_app, null, false, component);
  }

  public static ActivityIntroduceAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroduceAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_introduce_app; the cast needs the binding found for it
    // to be of this type.
    return (ActivityIntroduceAppBinding)bind(component, view, R.layout.activity_introduce_app);
  }
}
