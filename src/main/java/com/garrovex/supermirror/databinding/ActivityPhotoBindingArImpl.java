/*
 * Connects the photo screen layout to typed view fields. mapBindings walks the root once and fills
 * a 14-slot array, and the private constructor casts each slot into a field of
 * ActivityPhotoBinding, wrapping the search include in a LayoutSearchBinding. The layout has no
 * variables, so the rebind cycle of invalidateAll, requestRebind and executeBindings only sets and
 * clears mDirtyFlags. The id table and the constructor agree slot for slot with
 * ActivityPhotoBindingImpl.
 */
package com.garrovex.supermirror.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.R;

public class ActivityPhotoBindingArImpl extends ActivityPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slots 0 to 2 are not listed here and
        // are filled from the layout's binding tags, which is why the array holds 14 entries,
        // indices 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.rv_media, 4);
        sViewsWithIds.put(R.id.view_empty, 5);
        sViewsWithIds.put(R.id.fr_folder, 6);
        sViewsWithIds.put(R.id.rv_folder, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.bt_back, 9);
        sViewsWithIds.put(R.id.bt_pick_folder, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.iv_pop, 12);
        sViewsWithIds.put(R.id.bt_connect, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts as -1 with every bit set, so the binding reads as pending from construction until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhotoBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityPhotoBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 9
        // (bt_back) comes first and slot 13 (bt_connect) second. Slot 3 becomes a
        // LayoutSearchBinding, or null when that view was not found.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[9], (LottieAnimationView) bindings[13]
                , (ConstraintLayout) bindings[10], (FrameLayout) bindings[2], (FrameLayout) bindings[6]
                , (FrameLayout) bindings[1], (AppCompatImageView) bindings[12], (RecyclerView) bindings[7]
                , (RecyclerView) bindings[4], (bindings[3] != null) ? LayoutSearchBinding.bind((View) bindings[3]) : null
                , (ConstraintLayout) bindings[8], (AppCompatTextView) bindings[11], (LinearLayoutCompat) bindings[5]
        );
        this.frAd.setTag(null);
        this.frSearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind of the same root returns this instance.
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
