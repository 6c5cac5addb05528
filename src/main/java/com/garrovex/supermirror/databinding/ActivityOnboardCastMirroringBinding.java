/*
 * Typed holder for the seven views of R.layout.activity_onboard_cast_mirroring, including a
 * ViewPager and a SpringDotsIndicator. Static factories either inflate that layout or wrap a view
 * already inflated from it. The deprecated overloads that take a component do the inflating and
 * binding. The others supply DataBindingUtil.getDefaultComponent(). Subclasses locate the views
 * and hand them to the protected constructor, which stores each one in a final field.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrovex.supermirror.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public abstract class ActivityOnboardCastMirroringBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final LinearLayoutCompat btNext;

  @NonNull
  public final AppCompatTextView btPre;

  @NonNull
  public final AppCompatTextView btSkip;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityOnboardCastMirroringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottom, LinearLayoutCompat btNext,
      AppCompatTextView btPre, AppCompatTextView btSkip, SpringDotsIndicator dotsIndicator,
      AppCompatTextView tvNext, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btNext = btNext;
    this.btPre = btPre;
    this.btSkip = btSkip;
    this.dotsIndicator = dotsIndicator;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOnboardCastMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflated root take its layout params from it. attachToRoot decides
    // whether the root is also added as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardCastMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which builds the view tree and the concrete binding
    // for this layout id in one call.
    return ViewDataBinding.<ActivityOnboardCastMirroringBinding>inflateInternal(inflater, R.layout.activity_onboard_cast_mirroring, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardCastMirroringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardCastMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root comes back detached for the
    // caller to place.
    return ViewDataBinding.<ActivityOnboardCastMirroringBinding>inflateInternal(inflater, R.layout.activity_onboard_cast_mirroring, null, false, component);
  }

  @NonNull
  public static ActivityOnboardCastMirroringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardCastMirroringBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view whose tree came from this layout. The result is cast to this class.
    return (ActivityOnboardCastMirroringBinding)bind(component, view, R.layout.activity_onboard_cast_mirroring);
  }
}
