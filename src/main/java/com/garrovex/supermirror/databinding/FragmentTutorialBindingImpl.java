/*
 * Builds the fragment_tutorial binding by mapping the root's views into an array and passing the
 * typed entries to the FragmentTutorialBinding constructor. Slots 3 to 9 come from the id table in
 * sViewsWithIds, and slots 0 to 2 hold the NestedScrollView root, the frAds FrameLayout and an
 * optional view wrapped by FakeLoadingMediaBinding. mDirtyFlags carries the pending state: the
 * constructor's invalidateAll call sets it, and executeBindings resets it.
 */
package com.garrovex.supermirror.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 3 because the lower slots are filled by mapBindings without this table; for
    // example, R.id.view_pager maps to slot 5 and becomes the viewPager argument.
    sViewsWithIds.put(R.id.ct_view, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
    sViewsWithIds.put(R.id.btPre, 6);
    sViewsWithIds.put(R.id.btNext, 7);
    sViewsWithIds.put(R.id.dots_indicator, 8);
    sViewsWithIds.put(R.id.bt_supported_devices, 9);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  @Nullable
  private final com.garrovex.supermirror.databinding.FakeLoadingMediaBinding mboundView1;

  public FragmentTutorialBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots, indices 0 to 9, cover every index cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[8]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
    this.frAds.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // mboundView1 is @Nullable because this line leaves it null whenever mapBindings found nothing
    // for slot 2.
    this.mboundView1 = (bindings[2] != null) ? com.garrovex.supermirror.databinding.FakeLoadingMediaBinding.bind((android.view.View) bindings[2]) : null;
    // Stores this binding on root, so the binding can later be looked up from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting a single bit is enough for hasPendingBindings to report true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
    }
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    // The lock on this keeps this reset from interleaving with the write in invalidateAll and the
    // read in hasPendingBindings.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
