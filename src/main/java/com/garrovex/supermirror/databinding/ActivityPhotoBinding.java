/*
 * Collects the views of the activity_photo screen into one object: two RecyclerViews, three
 * FrameLayouts, a LottieAnimationView, a toolbar and a nested LayoutSearchBinding for the search
 * block. Static inflate and bind factories create the binding from R.layout.activity_photo. The
 * ones without a component forward DataBindingUtil.getDefaultComponent() to deprecated overloads
 * that call into ViewDataBinding. Subclasses find the views and pass them to the protected
 * constructor, which stores each in a final field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.R;

public abstract class ActivityPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final LottieAnimationView btConnect;

  @NonNull
  public final ConstraintLayout btPickFolder;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final FrameLayout frFolder;

  @NonNull
  public final FrameLayout frSearch;

  @NonNull
  public final AppCompatImageView ivPop;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final RecyclerView rvMedia;

  /**
   * Unlike the other fields, this one holds a binding, not a view. Reach the search layout's views
   * through its fields and its root view through getRoot().
   */
  @NonNull
  public final LayoutSearchBinding searchView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat viewEmpty;

  /**
   * The thirteen arguments map one to one onto the fields above. The searchView argument must
   * already be a binding built for the included search layout.
   */
  protected ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btBack, LottieAnimationView btConnect, ConstraintLayout btPickFolder,
      FrameLayout frAd, FrameLayout frFolder, FrameLayout frSearch, AppCompatImageView ivPop,
      RecyclerView rvFolder, RecyclerView rvMedia, LayoutSearchBinding searchView,
      ConstraintLayout toolbar, AppCompatTextView tvTitle, LinearLayoutCompat viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btConnect = btConnect;
    this.btPickFolder = btPickFolder;
    this.frAd = frAd;
    this.frFolder = frFolder;
    this.frSearch = frSearch;
    this.ivPop = ivPop;
    this.rvFolder = rvFolder;
    this.rvMedia = rvMedia;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component. The parent only gives layout
    // params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_photo and returns the binding that the app maps
    // to that layout id.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root detached. The caller must set layout
    // params when adding it.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_photo. The returned binding exposes
    // that tree's views.
    return (ActivityPhotoBinding)bind(component, view, R.layout.activity_photo);
  }
}
