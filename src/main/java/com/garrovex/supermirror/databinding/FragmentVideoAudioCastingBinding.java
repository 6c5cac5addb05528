/*
 * Holds typed references to the views of the fragment_video_audio_casting layout and offers static
 * ways to obtain them. The inflate overloads build the view tree from the layout resource, and the
 * bind overloads wrap a tree that already exists. Both paths end in ViewDataBinding, which returns
 * a concrete subclass such as FragmentVideoAudioCastingBindingImpl that passes its located views
 * to the protected constructor. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component. Callers then reach the buttons, seek
 * bar, time labels and queue list through public final fields that are fixed once at construction.
 */
package com.garrovex.supermirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovex.supermirror.R;

public abstract class FragmentVideoAudioCastingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btMute;

  @NonNull
  public final AppCompatImageView btNex10;

  @NonNull
  public final AppCompatImageView btNextCast;

  @NonNull
  public final AppCompatImageView btPlayCast;

  @NonNull
  public final AppCompatImageView btPre10;

  @NonNull
  public final AppCompatImageView btPreCast;

  @NonNull
  public final LinearLayoutCompat btQueue;

  @NonNull
  public final LinearLayoutCompat btRepeat;

  @NonNull
  public final LinearLayoutCompat btShuffle;

  @NonNull
  public final LinearLayoutCompat btStop;

  @NonNull
  public final AppCompatImageView btVolDown;

  @NonNull
  public final AppCompatImageView btVolUp;

  @NonNull
  public final ConstraintLayout containerDuration;

  @NonNull
  public final ConstraintLayout controllers;

  @NonNull
  public final ConstraintLayout ctControl;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final LinearLayoutCompat frPopup;

  @NonNull
  public final LinearLayoutCompat frQueue;

  @NonNull
  public final AppCompatImageView ivRepeat;

  @NonNull
  public final LinearLayoutCompat llControl;

  @NonNull
  public final AppCompatTextView numQueue;

  @NonNull
  public final RecyclerView rvQueue;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvDurationTime;

  @NonNull
  public final AppCompatTextView tvPositionTime;

  /**
   * Only subclasses can call this, passing each located view in the same order as the fields.
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed local fields; the
   * Impl in this document passes 0.
   */
  protected FragmentVideoAudioCastingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btMute, AppCompatImageView btNex10,
      AppCompatImageView btNextCast, AppCompatImageView btPlayCast, AppCompatImageView btPre10,
      AppCompatImageView btPreCast, LinearLayoutCompat btQueue, LinearLayoutCompat btRepeat,
      LinearLayoutCompat btShuffle, LinearLayoutCompat btStop, AppCompatImageView btVolDown,
      AppCompatImageView btVolUp, ConstraintLayout containerDuration, ConstraintLayout controllers,
      ConstraintLayout ctControl, FrameLayout frAd, LinearLayoutCompat frPopup,
      LinearLayoutCompat frQueue, AppCompatImageView ivRepeat, LinearLayoutCompat llControl,
      AppCompatTextView numQueue, RecyclerView rvQueue, SeekBar seekBar,
      AppCompatTextView tvDurationTime, AppCompatTextView tvPositionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMute = btMute;
    this.btNex10 = btNex10;
    this.btNextCast = btNextCast;
    this.btPlayCast = btPlayCast;
    this.btPre10 = btPre10;
    this.btPreCast = btPreCast;
    this.btQueue = btQueue;
    this.btRepeat = btRepeat;
    this.btShuffle = btShuffle;
    this.btStop = btStop;
    this.btVolDown = btVolDown;
    this.btVolUp = btVolUp;
    this.containerDuration = containerDuration;
    this.controllers = controllers;
    this.ctControl = ctControl;
    this.frAd = frAd;
    this.frPopup = frPopup;
    this.frQueue = frQueue;
    this.ivRepeat = ivRepeat;
    this.llControl = llControl;
    this.numQueue = numQueue;
    this.rvQueue = rvQueue;
    this.seekBar = seekBar;
    this.tvDurationTime = tvDurationTime;
    this.tvPositionTime = tvPositionTime;
  }

  @NonNull
  public static FragmentVideoAudioCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, so both share one
    // inflation path. For a fragment, passing the container with attachToRoot false lets the
    // parent shape the root's layout parameters without adding the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoAudioCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the result type, since inflateInternal is generic over the
    // binding class and is keyed by this layout's resource id.
    return ViewDataBinding.<FragmentVideoAudioCastingBinding>inflateInternal(inflater, R.layout.fragment_video_audio_casting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoAudioCastingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no ViewGroup to produce LayoutParams
    // from, so a caller that adds the view later must supply them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoAudioCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with no parent and nothing attached.
    return ViewDataBinding.<FragmentVideoAudioCastingBinding>inflateInternal(inflater, R.layout.fragment_video_audio_casting, null, false, component);
  }

  public static FragmentVideoAudioCastingBinding bind(@NonNull View view) {
    // Wraps a tree inflated elsewhere. The view is expected to be the root of
    // fragment_video_audio_casting, since the lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoAudioCastingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, so the result is cast down to this
    // class.
    return (FragmentVideoAudioCastingBinding)bind(component, view, R.layout.fragment_video_audio_casting);
  }
}
