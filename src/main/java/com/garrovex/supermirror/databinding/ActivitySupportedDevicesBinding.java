/*
 * Typed binding for the supported-devices layout. It holds the layout's ads FrameLayout and back
 * image view, and creates instances by inflating R.layout.activity_supported_devices or by binding
 * an existing view of that layout. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call into
 * ViewDataBinding.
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

import com.garrovex.supermirror.R;

public abstract class ActivitySupportedDevicesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The base constructor runs first with the root and the field count, then both views are stored
   * as given. Subclasses have already resolved frAds and ivBack from the tree.
   */
  protected ActivitySupportedDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frAds, AppCompatImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivitySupportedDevicesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_supported_devices, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySupportedDevicesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true. The binding is returned
    // either way.
    return ViewDataBinding.<ActivitySupportedDevicesBinding>inflateInternal(inflater, R.layout.activity_supported_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportedDevicesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_supported_devices, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySupportedDevicesBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivitySupportedDevicesBinding>inflateInternal(inflater, R.layout.activity_supported_devices, null, false, component);
  }

  public static ActivitySupportedDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySupportedDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from activity_supported_devices.
    return (ActivitySupportedDevicesBinding)bind(component, view, R.layout.activity_supported_devices);
  }
}
