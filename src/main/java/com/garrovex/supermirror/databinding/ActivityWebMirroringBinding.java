/*
 * Exposes the activity_web_mirroring layout's views as final typed fields, mostly
 * AppCompatTextView buttons and labels plus two images and an ad container. Callers obtain it from
 * an inflate overload, which inflates R.layout.activity_web_mirroring, or from bind on an existing
 * view. The library builds the concrete subclass, which passes the found views into the protected
 * constructor. Fields are assigned once there and never change.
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

import com.garrovex.supermirror.R;

public abstract class ActivityWebMirroringBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final AppCompatTextView btCopy;

  @NonNull
  public final AppCompatTextView btCopyLink;

  @NonNull
  public final AppCompatTextView btOpenWifi;

  @NonNull
  public final AppCompatTextView btStopMirroring;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvContentStatusWifi;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Seven parameters are AppCompatTextView, so the concrete subclass must pass arguments in
   * exactly this order; a mix-up compiles and runs but attaches labels and buttons to the wrong
   * fields.
   */
  protected ActivityWebMirroringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btBack, AppCompatTextView btCopy, AppCompatTextView btCopyLink,
      AppCompatTextView btOpenWifi, AppCompatTextView btStopMirroring, FrameLayout frAd,
      AppCompatImageView ivStatus, AppCompatTextView tvAdd, AppCompatTextView tvContentStatusWifi,
      AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btCopy = btCopy;
    this.btCopyLink = btCopyLink;
    this.btOpenWifi = btOpenWifi;
    this.btStopMirroring = btStopMirroring;
    this.frAd = frAd;
    this.ivStatus = ivStatus;
    this.tvAdd = tvAdd;
    this.tvContentStatusWifi = tvContentStatusWifi;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityWebMirroringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; with attachToRoot true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebMirroringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebMirroringBinding>inflateInternal(inflater, R.layout.activity_web_mirroring, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebMirroringBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the inflated root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebMirroringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebMirroringBinding>inflateInternal(inflater, R.layout.activity_web_mirroring, null, false, component);
  }

  public static ActivityWebMirroringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebMirroringBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding class by layout id, so the cast holds only for a view inflated from
    // activity_web_mirroring.
    return (ActivityWebMirroringBinding)bind(component, view, R.layout.activity_web_mirroring);
  }
}
