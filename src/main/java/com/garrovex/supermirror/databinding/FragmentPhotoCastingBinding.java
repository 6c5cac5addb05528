/*
 * Gives code typed handles on the fragment_photo_casting layout. It holds three image views named
 * btPreCast, btPlayCast and btNextCast, a CardView, a FrameLayout named frAd, a thumbnail image
 * and a RecyclerView named rvSlideImage. A binding is obtained either through inflate, which
 * builds the tree from R.layout.fragment_photo_casting, or through bind on an existing tree.
 * Overloads lacking a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads, which make the single call into ViewDataBinding.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovex.supermirror.R;

public abstract class FragmentPhotoCastingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btNextCast;

  @NonNull
  public final AppCompatImageView btPlayCast;

  @NonNull
  public final AppCompatImageView btPreCast;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final RecyclerView rvSlideImage;

  /**
   * Four of the seven arguments are AppCompatImageView, so the order here alone decides which of
   * btNextCast, btPlayCast, btPreCast and ivThumb each image lands in.
   */
  protected FragmentPhotoCastingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btNextCast, AppCompatImageView btPlayCast, AppCompatImageView btPreCast,
      CardView cardImage, FrameLayout frAd, AppCompatImageView ivThumb,
      RecyclerView rvSlideImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNextCast = btNextCast;
    this.btPlayCast = btPlayCast;
    this.btPreCast = btPreCast;
    this.cardImage = cardImage;
    this.frAd = frAd;
    this.ivThumb = ivThumb;
    this.rvSlideImage = rvSlideImage;
  }

  @NonNull
  public static FragmentPhotoCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the new layout under root; false leaves it
    // detached, with root only shaping its layout parameters.
    return ViewDataBinding.<FragmentPhotoCastingBinding>inflateInternal(inflater, R.layout.fragment_photo_casting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoCastingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoCastingBinding>inflateInternal(inflater, R.layout.fragment_photo_casting, null, false, component);
  }

  public static FragmentPhotoCastingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoCastingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns a FragmentPhotoCastingBinding for this layout id.
    return (FragmentPhotoCastingBinding)bind(component, view, R.layout.fragment_photo_casting);
  }
}
