/*
 * Gives typed access to the twenty-one views of the activity_find_device layout, among them a
 * pull-to-refresh container, a device list, a loading spinner, a Lottie animation and status and
 * count texts. The protected constructor stores each view once in a public final field after a
 * concrete subclass has located them. The static inflate and bind overloads differ only in whether
 * the caller supplies a parent, an attach flag or a component. Those without a component use the
 * library default, and every path ends in the base class with the activity_find_device resource
 * id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.baoyz.widget.PullRefreshLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.garrovex.supermirror.R;

public abstract class ActivityFindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final AppCompatImageView btQuestion;

  @NonNull
  public final ConstraintLayout ctCheckDevice;

  @NonNull
  public final ConstraintLayout ctContainCheckDevice;

  @NonNull
  public final ConstraintLayout ctInstructions;

  @NonNull
  public final FrameLayout frAd;

  /**
   * frStatus and llCountDevice are LinearLayoutCompat while frAd is a FrameLayout, so these
   * containers cannot share one FrameLayout-typed variable.
   */
  @NonNull
  public final LinearLayoutCompat frStatus;

  @NonNull
  public final LottieAnimationView ivConnect;

  @NonNull
  public final AppCompatImageView ivWifi;

  @NonNull
  public final LinearLayoutCompat llCountDevice;

  /**
   * This class attaches no listeners or adapters to refresh, rvDevice or spinKit. Any behaviour
   * they show comes from code that reads these fields.
   */
  @NonNull
  public final PullRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Twenty-one positional view parameters follow the three base arguments. Five are TextView and
   * four ConstraintLayout, so a reordering in the subclass's call would still compile and silently
   * swap views of the same type.
   */
  protected ActivityFindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btBack, AppCompatImageView btQuestion, ConstraintLayout ctCheckDevice,
      ConstraintLayout ctContainCheckDevice, ConstraintLayout ctInstructions, FrameLayout frAd,
      LinearLayoutCompat frStatus, LottieAnimationView ivConnect, AppCompatImageView ivWifi,
      LinearLayoutCompat llCountDevice, PullRefreshLayout refresh, RecyclerView rvDevice,
      SpinKitView spinKit, ConstraintLayout toolbar, TextView tvConnect, AppCompatTextView tvCount,
      AppCompatTextView tvStatus, TextView tvTitle, TextView tvTitle1, TextView tvTitle2,
      TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btQuestion = btQuestion;
    this.ctCheckDevice = ctCheckDevice;
    this.ctContainCheckDevice = ctContainCheckDevice;
    this.ctInstructions = ctInstructions;
    this.frAd = frAd;
    this.frStatus = frStatus;
    this.ivConnect = ivConnect;
    this.ivWifi = ivWifi;
    this.llCountDevice = llCountDevice;
    this.refresh = refresh;
    this.rvDevice = rvDevice;
    this.spinKit = spinKit;
    this.toolbar = toolbar;
    this.tvConnect = tvConnect;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static ActivityFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component and forwards, so the result matches the
    // four-argument form called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the returned root view
    // has no parent.
    return ViewDataBinding.<ActivityFindDeviceBinding>inflateInternal(inflater, R.layout.activity_find_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach. The caller is responsible for placing the binding's
    // root view in a hierarchy.
    return ViewDataBinding.<ActivityFindDeviceBinding>inflateInternal(inflater, R.layout.activity_find_device, null, false, component);
  }

  public static ActivityFindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static ActivityFindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_find_device layout, since the
    // layout id selects which binding the library constructs.
    return (ActivityFindDeviceBinding)bind(component, view, R.layout.activity_find_device);
  }
}
