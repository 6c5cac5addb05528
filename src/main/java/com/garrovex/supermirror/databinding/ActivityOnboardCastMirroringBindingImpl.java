/*
 * Binds the cast-mirroring onboarding layout, whose views carry no variables or expressions. A
 * static table gives each view with an id a slot. The public constructor has mapBindings walk the
 * view tree once into an array of those slots, and the private one passes them to the parent and
 * keeps slot 0, the root. The dirty-flag methods keep the library's rebind cycle working, but
 * executeBindings has nothing to write, so each pass only clears the flag.
 */
package com.garrovex.supermirror.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public class ActivityOnboardCastMirroringBindingImpl extends ActivityOnboardCastMirroringBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array mapBindings returns, and slot 0 is the root; the highest slot
    // here is 7, which is why the array size is 8.
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.bt_skip, 2);
    sViewsWithIds.put(R.id.bottom, 3);
    sViewsWithIds.put(R.id.bt_pre, 4);
    sViewsWithIds.put(R.id.dots_indicator, 5);
    sViewsWithIds.put(R.id.bt_next, 6);
    sViewsWithIds.put(R.id.tv_next, 7);
  }

  public ActivityOnboardCastMirroringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityOnboardCastMirroringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the parent's parameter order, not slot order: slot 3, R.id.bottom, comes first.
    // Each cast must match the view's class in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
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
