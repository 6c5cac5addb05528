/*
 * Holds typed references to the views that the mirroring screen's code uses, and provides two ways
 * to get an instance. Callers can inflate a fresh copy of R.layout.activity_mirroring, with or
 * without a parent, or bind a view already inflated from it. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the work through
 * ViewDataBinding. Subclasses look the views up and pass them to the protected constructor, which
 * sets each final field once.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.garrovex.supermirror.R;

public abstract class ActivityMirroringBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final AppCompatImageView btQuestion;

  @NonNull
  public final LinearLayoutCompat btScreenMirroring;

  @NonNull
  public final LinearLayoutCompat btWebMirroring;

  @NonNull
  public final ConstraintLayout ctLoading;

  @NonNull
  public final ConstraintLayout ctScreen;

  @NonNull
  public final ConstraintLayout ctTip;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final AppCompatTextView tvCheckMirror;

  @NonNull
  public final TextView tvMakeSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments map one to one, in the
   * same order, onto the fields declared above.
   */
  protected ActivityMirroringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btBack, AppCompatImageView btQuestion,
      LinearLayoutCompat btScreenMirroring, LinearLayoutCompat btWebMirroring,
      ConstraintLayout ctLoading, ConstraintLayout ctScreen, ConstraintLayout ctTip,
      FrameLayout frAds, ImageView img, ImageView ivTip, SpinKitView spinKit,
      LinearLayoutCompat toolbar, AppCompatTextView tvCheckMirror, TextView tvMakeSure,
      TextView tvTitle) {
    // Any null a subclass passes is stored as is, since @NonNull here is not checked at runtime.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btQuestion = btQuestion;
    this.btScreenMirroring = btScreenMirroring;
    this.btWebMirroring = btWebMirroring;
    this.ctLoading = ctLoading;
    this.ctScreen = ctScreen;
    this.ctTip = ctTip;
    this.frAds = frAds;
    this.img = img;
    this.ivTip = ivTip;
    this.spinKit = spinKit;
    this.toolbar = toolbar;
    this.tvCheckMirror = tvCheckMirror;
    this.tvMakeSure = tvMakeSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent still supplies layout parameters for the inflated root,
    // but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps the resulting tree in the binding class that
    // the app maps to this layout id.
    return ViewDataBinding.<ActivityMirroringBinding>inflateInternal(inflater, R.layout.activity_mirroring, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMirroringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against. The
    // caller must set layout params when adding the view.
    return ViewDataBinding.<ActivityMirroringBinding>inflateInternal(inflater, R.layout.activity_mirroring, null, false, component);
  }

  @NonNull
  public static ActivityMirroringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMirroringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree came from activity_mirroring. The result gives
    // access to that tree's views.
    return (ActivityMirroringBinding)bind(component, view, R.layout.activity_mirroring);
  }
}
