/*
 * Declares typed access to the eight views of the fragment_tutorial layout. These are previous and
 * next image views, a TextView named btSupportedDevices, a ConstraintLayout, a DotsIndicator from
 * the viewpagerdotsindicator library, a FrameLayout in frAds, a title TextView and a ViewPager.
 * The class is abstract; FragmentTutorialBindingImpl and FragmentTutorialBindingArImpl extend it
 * and fill the fields from the views they map. The static inflate and bind factories resolve the
 * default component when none is given, then call ViewDataBinding with R.layout.fragment_tutorial.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrovex.supermirror.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btNext;

  @NonNull
  public final AppCompatImageView btPre;

  @NonNull
  public final TextView btSupportedDevices;

  @NonNull
  public final ConstraintLayout ctView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass views taken from their mapped bindings array. btNext, btPre and the two
   * TextViews share types with other parameters, so a shifted argument would still compile but
   * bind the wrong view.
   */
  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btNext, AppCompatImageView btPre, TextView btSupportedDevices,
      ConstraintLayout ctView, DotsIndicator dotsIndicator, FrameLayout frAds, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.btPre = btPre;
    this.btSupportedDevices = btSupportedDevices;
    this.ctView = ctView;
    this.dotsIndicator = dotsIndicator;
    this.frAds = frAds;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  public static FragmentTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Both subclasses shown extend this class, so either one satisfies the cast.
    return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
  }
}
