/*
 * Connects the activity_webcast views to ActivityWebcastBinding. mapBindings walks the root and
 * places each id-bearing view into a 16-slot array, the private constructor casts the slots into
 * the inherited fields, and invalidateAll sets the single dirty bit and requests a rebind. Because
 * setVariable stores nothing and onFieldChange reports no change, executeBindings only clears the
 * flag, so views keep whatever the XML and callers set.
 */
package com.garrovex.supermirror.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public class ActivityWebcastBindingImpl extends ActivityWebcastBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot numbers for the view ids run from 1 through 15 and 0 is reserved for the root, so
    // mapBindings is asked for 16 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bt_back, 1);
    sViewsWithIds.put(R.id.edt_search, 2);
    sViewsWithIds.put(R.id.bt_connect, 3);
    sViewsWithIds.put(R.id.fr_content, 4);
    sViewsWithIds.put(R.id.bt_back_web, 5);
    sViewsWithIds.put(R.id.bt_next_web, 6);
    sViewsWithIds.put(R.id.bt_reload_web, 7);
    sViewsWithIds.put(R.id.bt_home_web, 8);
    sViewsWithIds.put(R.id.fr_no_resource_web, 9);
    sViewsWithIds.put(R.id.fr_has_resource_web, 10);
    sViewsWithIds.put(R.id.lottie_has_resource, 11);
    sViewsWithIds.put(R.id.fr_web_resource, 12);
    sViewsWithIds.put(R.id.fr_popup, 13);
    sViewsWithIds.put(R.id.bt_close_resource, 14);
    sViewsWithIds.put(R.id.rv_resource_web, 15);
  }

  public ActivityWebcastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityWebcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's alphabetical parameter order, not slot order: slot 1
    // (bt_back) first, slot 5 (bt_back_web) second, slot 14 (bt_close_resource) third and slot 3
    // (bt_connect) fourth as a LottieAnimationView.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.garrovex.supermirror.view.CustomSearchEditText) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.FrameLayout) bindings[12]
        , (com.airbnb.lottie.LottieAnimationView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, and again after each
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable as set without storing it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting to 0 is what stops hasPendingBindings from returning true.
      mDirtyFlags = 0;
    }
  }
}
