/*
 * Exposes the views of the activity_setting layout as final typed fields, mostly FrameLayout rows
 * plus images and text labels. The protected constructor sets them once, from views a concrete
 * subclass has already found. Callers get an instance from an inflate overload, which inflates
 * R.layout.activity_setting, or from bind, which wraps an existing view. The non-deprecated forms
 * supply the default component and delegate to the deprecated ones, which call the library's
 * inflateInternal or bind.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final FrameLayout btLanguage;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final FrameLayout llFeedback;

  @NonNull
  public final FrameLayout llHowToUse;

  @NonNull
  public final FrameLayout llPolicy;

  @NonNull
  public final FrameLayout llShare;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvVersion;

  /**
   * Argument order must match the call in the concrete subclass: several parameters share a type,
   * so a swap would compile but attach the wrong view to a field.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btBack, FrameLayout btLanguage, FrameLayout frAds,
      AppCompatImageView ivFlag, FrameLayout llFeedback, FrameLayout llHowToUse,
      FrameLayout llPolicy, FrameLayout llShare, TextView tvLanguage, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btLanguage = btLanguage;
    this.frAds = frAds;
    this.ivFlag = ivFlag;
    this.llFeedback = llFeedback;
    this.llHowToUse = llHowToUse;
    this.llPolicy = llPolicy;
    this.llShare = llShare;
    this.tvLanguage = tvLanguage;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only passes the default component; when attachToRoot is true, the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_setting, because bind looks up the
    // binding class by that layout id.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
