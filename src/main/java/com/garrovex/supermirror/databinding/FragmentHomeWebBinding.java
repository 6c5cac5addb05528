/*
 * Gives typed access to the fragment_home_web layout: a history toolbar with delete and more
 * buttons, a history RecyclerView, a title text and a media row of four link-style containers. The
 * static inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing root, always keyed by R.layout.fragment_home_web. Variants without a
 * component fill in DataBindingUtil.getDefaultComponent(). The ten fields are final and are set
 * once by the constructor from the views a subclass has already located.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovex.supermirror.R;

public abstract class FragmentHomeWebBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btDeleteHistory;

  @NonNull
  public final LinearLayoutCompat btGoogleCast;

  @NonNull
  public final AppCompatImageView btMoreHistory;

  @NonNull
  public final LinearLayoutCompat btSoundcloudCast;

  @NonNull
  public final LinearLayoutCompat btVimeoCast;

  @NonNull
  public final LinearLayoutCompat btYoutubeCast;

  @NonNull
  public final LinearLayoutCompat mediaCast;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final LinearLayoutCompat toolbarHistory;

  @NonNull
  public final AppCompatTextView tvTitlePopular;

  /**
   * A subclass must pass the ten views in exactly this parameter order. The types alternate, so
   * some swaps would still compile but would bind a field to the wrong view.
   */
  protected FragmentHomeWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btDeleteHistory, LinearLayoutCompat btGoogleCast,
      AppCompatImageView btMoreHistory, LinearLayoutCompat btSoundcloudCast,
      LinearLayoutCompat btVimeoCast, LinearLayoutCompat btYoutubeCast,
      LinearLayoutCompat mediaCast, RecyclerView rvHistory, LinearLayoutCompat toolbarHistory,
      AppCompatTextView tvTitlePopular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDeleteHistory = btDeleteHistory;
    this.btGoogleCast = btGoogleCast;
    this.btMoreHistory = btMoreHistory;
    this.btSoundcloudCast = btSoundcloudCast;
    this.btVimeoCast = btVimeoCast;
    this.btYoutubeCast = btYoutubeCast;
    this.mediaCast = mediaCast;
    this.rvHistory = rvHistory;
    this.toolbarHistory = toolbarHistory;
    this.tvTitlePopular = tvTitlePopular;
  }

  @NonNull
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, and the call then reaches the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeWebBinding>inflateInternal(inflater, R.layout.fragment_home_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the two-argument-plus-flag form, but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the inflated root standalone, for example for
    // a fragment to return as its view.
    return ViewDataBinding.<FragmentHomeWebBinding>inflateInternal(inflater, R.layout.fragment_home_web, null, false, component);
  }

  @NonNull
  public static FragmentHomeWebBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of a fragment_home_web layout.
    return (FragmentHomeWebBinding)bind(component, view, R.layout.fragment_home_web);
  }
}
