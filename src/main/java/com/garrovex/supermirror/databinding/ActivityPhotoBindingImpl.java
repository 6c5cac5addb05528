/*
 * Binds the photo layout's views into the typed fields declared by ActivityPhotoBinding, using the
 * same 14-slot id table and constructor as ActivityPhotoBindingArImpl. mapBindings fills the slot
 * array, and the constructor hands the slots to the parent and clears the mapping tags.
 * invalidateAll then schedules a pass that, with no variables to bind, only resets mDirtyFlags to
 * 0.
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

public class ActivityPhotoBindingImpl extends ActivityPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // R.id.search_view lands in slot 3, which the constructor binds as an included layout.
        // Slots left out of this table, such as the FrameLayouts in slots 1 and 2, are found by
        // their tags.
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

    private long mDirtyFlags = -1L;

    public ActivityPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[9], (LottieAnimationView) bindings[13]
                , (ConstraintLayout) bindings[10], (FrameLayout) bindings[2], (FrameLayout) bindings[6]
                , (FrameLayout) bindings[1], (AppCompatImageView) bindings[12], (RecyclerView) bindings[7]
                , (RecyclerView) bindings[4], (bindings[3] != null) ? LayoutSearchBinding.bind((View) bindings[3]) : null
                , (ConstraintLayout) bindings[8], (AppCompatTextView) bindings[11], (LinearLayoutCompat) bindings[5]
        );
        // frAd and frSearch carried binding tags for mapping. Clearing them, and the root's tag
        // below, keeps those tags out of later getTag calls on these views.
        this.frAd.setTag(null);
        this.frSearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned. It sets the flags to 1 and requests the first rebind
        // pass.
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
        // True from construction until executeBindings runs, because the flags begin at -1 and
        // invalidateAll sets them to 1.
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
