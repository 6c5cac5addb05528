/*
 * Concrete binding for activity_audio. A static table maps view ids to slots in an array that
 * mapBindings fills from the root view, and the constructor casts each slot into the parent's
 * fields. The layout declares no variables or observed fields, so the dirty-flag cycle only
 * records whether the first rebind has run.
 */
package com.garrovex.supermirror.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public class ActivityAudioBindingImpl extends ActivityAudioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps R.id values to slots 3 to 9. Slots 0 to 2 are not in this table and come from tagged
   * views instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * A nonzero value means bindings are pending. It starts at -1 (every bit set), the constructor's
   * invalidateAll sets it to 1, and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_view, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.bt_back, 5);
    sViewsWithIds.put(R.id.bt_connect, 6);
    sViewsWithIds.put(R.id.tv_title_all_img, 7);
    sViewsWithIds.put(R.id.rv_media, 8);
    sViewsWithIds.put(R.id.view_empty, 9);
  }

  public ActivityAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 10 slots, one more than 9, the highest index in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityAudioBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes frSearch and slot 2 becomes frAd. Slot 3, the root of the included search
    // layout, is wrapped with LayoutSearchBinding.bind only when present; otherwise null is
    // passed.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[5], (com.airbnb.lottie.LottieAnimationView) bindings[6], (android.widget.FrameLayout) bindings[2], (android.widget.FrameLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[8], (com.garrovex.supermirror.databinding.LayoutSearchBinding) (bindings[3] != null ? LayoutSearchBinding.bind((android.view.View) bindings[3]) : null), (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.TextView) bindings[7], (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        );
    // The tags on the tagged views are cleared once mapping has used them, leaving the tags free.
    this.frAd.setTag(null);
    this.frSearch.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so a later binding lookup on the root view returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now. Until it runs, hasPendingBindings
    // reports true.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Stores nothing and returns true for any id, since the layout declares no variables.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag, because there are no binding expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
