/*
 * Gives typed access to the views of the activity_casting layout through public final fields set
 * once in the protected constructor. Each static inflate or bind overload ends in the data-binding
 * base class with the activity_casting resource id. The overloads without a component substitute
 * the library's default component first. Callers get the toolbar, the back and connect controls,
 * the title text and two frame containers.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.R;

public abstract class ActivityCastingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final LottieAnimationView btConnect;

  @NonNull
  public final FrameLayout frAd;

  /**
   * This class only holds the frAd and frContent containers; whatever is placed inside them comes
   * from code that reads these fields.
   */
  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters are positional. frAd and frContent share the FrameLayout type, so swapping them in
   * a subclass call would compile and silently exchange the two containers.
   */
  protected ActivityCastingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btBack, LottieAnimationView btConnect, FrameLayout frAd,
      FrameLayout frContent, ConstraintLayout toolbar, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btConnect = btConnect;
    this.frAd = frAd;
    this.frContent = frContent;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component, making this equivalent to calling the
    // four-argument form with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the returned root view
    // stays unattached.
    return ViewDataBinding.<ActivityCastingBinding>inflateInternal(inflater, R.layout.activity_casting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCastingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the binding's root view to a hierarchy or
    // set it as content.
    return ViewDataBinding.<ActivityCastingBinding>inflateInternal(inflater, R.layout.activity_casting, null, false, component);
  }

  public static ActivityCastingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static ActivityCastingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_casting layout, because the
    // layout id tells the library which binding to build.
    return (ActivityCastingBinding)bind(component, view, R.layout.activity_casting);
  }
}
