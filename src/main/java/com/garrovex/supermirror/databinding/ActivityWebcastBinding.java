/*
 * Declares the fifteen views of activity_webcast that a binding exposes: six image views, two
 * Lottie animation views, a CustomSearchEditText, five FrameLayouts and a RecyclerView. Subclasses
 * pass the views in through the protected constructor, and callers obtain an instance through the
 * static inflate and bind methods. The overloads without a component add DataBindingUtil's default
 * component and forward to the deprecated overloads, which name R.layout.activity_webcast.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.view.CustomSearchEditText;

public abstract class ActivityWebcastBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final AppCompatImageView btBackWeb;

  @NonNull
  public final AppCompatImageView btCloseResource;

  @NonNull
  public final LottieAnimationView btConnect;

  @NonNull
  public final AppCompatImageView btHomeWeb;

  @NonNull
  public final AppCompatImageView btNextWeb;

  @NonNull
  public final AppCompatImageView btReloadWeb;

  @NonNull
  public final CustomSearchEditText edtSearch;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final FrameLayout frHasResourceWeb;

  @NonNull
  public final FrameLayout frNoResourceWeb;

  @NonNull
  public final FrameLayout frPopup;

  @NonNull
  public final FrameLayout frWebResource;

  @NonNull
  public final LottieAnimationView lottieHasResource;

  @NonNull
  public final RecyclerView rvResourceWeb;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must match them
   * by position; swapping two of the same type compiles but wires the wrong view.
   */
  protected ActivityWebcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btBack, AppCompatImageView btBackWeb, AppCompatImageView btCloseResource,
      LottieAnimationView btConnect, AppCompatImageView btHomeWeb, AppCompatImageView btNextWeb,
      AppCompatImageView btReloadWeb, CustomSearchEditText edtSearch, FrameLayout frContent,
      FrameLayout frHasResourceWeb, FrameLayout frNoResourceWeb, FrameLayout frPopup,
      FrameLayout frWebResource, LottieAnimationView lottieHasResource,
      RecyclerView rvResourceWeb) {
    // The base constructor receives the component, the root view and the count of observed local
    // fields, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btBackWeb = btBackWeb;
    this.btCloseResource = btCloseResource;
    this.btConnect = btConnect;
    this.btHomeWeb = btHomeWeb;
    this.btNextWeb = btNextWeb;
    this.btReloadWeb = btReloadWeb;
    this.edtSearch = edtSearch;
    this.frContent = frContent;
    this.frHasResourceWeb = frHasResourceWeb;
    this.frNoResourceWeb = frNoResourceWeb;
    this.frPopup = frPopup;
    this.frWebResource = frWebResource;
    this.lottieHasResource = lottieHasResource;
    this.rvResourceWeb = rvResourceWeb;
  }

  @NonNull
  public static ActivityWebcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_webcast into root when attachToRoot is true, otherwise uses root
    // only for layout parameters; either way the returned binding wraps the inflated layout's
    // root.
    return ViewDataBinding.<ActivityWebcastBinding>inflateInternal(inflater, R.layout.activity_webcast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached and the caller must add it.
    return ViewDataBinding.<ActivityWebcastBinding>inflateInternal(inflater, R.layout.activity_webcast, null, false, component);
  }

  public static ActivityWebcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebcastBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for the given view under
    // R.layout.activity_webcast.
    return (ActivityWebcastBinding)bind(component, view, R.layout.activity_webcast);
  }
}
