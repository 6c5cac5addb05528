/*
 * Concrete binding for activity_find_device. mapBindings walks the root view and fills a 23-slot
 * array, using the static id table for slots 3 to 22 and tagged views for slots 0 to 2. The
 * constructor casts each slot into the parent's fields, wraps slot 2 as a privately held included
 * binding, and then marks itself dirty. With no variables or observed fields in the layout, the
 * rebind cycle only moves mDirtyFlags from 1 to 0.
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

public class ActivityFindDeviceBindingImpl extends ActivityFindDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Twenty entries, slots 3 through 22, each mapping an R.id to the array index the constructor
   * reads for that view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Wraps the included view found in slot 2. It is null when that slot is empty, and no parent
   * field exposes it to callers.
   */
  @Nullable
  private final FakeLoadingMediaBinding mboundView1;

  /**
   * -1 sets every bit, so hasPendingBindings already reports true before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.bt_back, 4);
    sViewsWithIds.put(R.id.bt_question, 5);
    sViewsWithIds.put(R.id.tv_connect, 6);
    sViewsWithIds.put(R.id.ct_contain_check_device, 7);
    sViewsWithIds.put(R.id.fr_status, 8);
    sViewsWithIds.put(R.id.iv_wifi, 9);
    sViewsWithIds.put(R.id.tv_status, 10);
    sViewsWithIds.put(R.id.ll_count_device, 11);
    sViewsWithIds.put(R.id.tv_count, 12);
    sViewsWithIds.put(R.id.spin_kit, 13);
    sViewsWithIds.put(R.id.refresh, 14);
    sViewsWithIds.put(R.id.rv_device, 15);
    sViewsWithIds.put(R.id.ct_check_device, 16);
    sViewsWithIds.put(R.id.iv_connect, 17);
    sViewsWithIds.put(R.id.ct_instructions, 18);
    sViewsWithIds.put(R.id.tv_title, 19);
    sViewsWithIds.put(R.id.tv_title_1, 20);
    sViewsWithIds.put(R.id.tv_title_2, 21);
    sViewsWithIds.put(R.id.tv_title_3, 22);
  }

  public ActivityFindDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 slots cover indices 0 to 22, where 22 is tv_title_3, the highest index in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityFindDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is frAd, and slots 3 to 22 follow the id table; for example, slot 16 is ctCheckDevice
    // and slot 7 is ctContainCheckDevice. The table and these casts must be changed together to
    // stay aligned.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[18], (android.widget.FrameLayout) bindings[1], (androidx.appcompat.widget.LinearLayoutCompat) bindings[8], (com.airbnb.lottie.LottieAnimationView) bindings[17], (androidx.appcompat.widget.AppCompatImageView) bindings[9], (androidx.appcompat.widget.LinearLayoutCompat) bindings[11], (com.baoyz.widget.PullRefreshLayout) bindings[14], (androidx.recyclerview.widget.RecyclerView) bindings[15], (com.github.ybq.android.spinkit.SpinKitView) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.TextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22]
        );
    // frAd is the only parent field taken from a tagged slot, so it is the only one whose tag is
    // cleared here.
    this.frAd.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // bind runs only when slot 2 holds a view, so a layout without that include leaves mboundView1
    // null.
    this.mboundView1 = (bindings[2] != null) ? FakeLoadingMediaBinding.bind((android.view.View) bindings[2]) : null;
    setRootTag(root);
    // Sets the dirty flag to 1 and schedules executeBindings, which here only resets it to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Defers the work to executeBindings. hasPendingBindings stays true until that runs.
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

  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Keeps nothing and reports true for every id, because the layout declares no variables.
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
      // There are no expressions to evaluate, so clearing the flag is the whole of the rebind.
      mDirtyFlags = 0;
    }
  }
}
