/*
 * Finds the intro screen's views by id and passes them to ActivityIntroduceAppBinding as its typed
 * fields. The layout binds no variables, so a rebind only clears the dirty flag. invalidateAll
 * sets the flag to 1 and asks for a rebind, executeBindings sets it to 0, and hasPendingBindings
 * is true while it is nonzero.
 */
package com.garrovex.supermirror.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public class ActivityIntroduceAppBindingImpl extends ActivityIntroduceAppBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Five ids plus the root at slot 0 give the six slots requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.bt_back, 2);
    sViewsWithIds.put(R.id.dots_indicator, 3);
    sViewsWithIds.put(R.id.bt_next_onboard, 4);
    sViewsWithIds.put(R.id.fr_ad, 5);
  }

  public ActivityIntroduceAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityIntroduceAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast into the fields in name order: btBack takes slot 2, btNextOnboard 4,
    // dotsIndicator 3, frAd 5 and viewPager 1.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[3]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag once mapBindings has read it, then setRootTag links the root to
    // this binding.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
