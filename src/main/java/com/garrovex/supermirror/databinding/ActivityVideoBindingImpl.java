/*
 * Binds the video screen layout into ActivityVideoBinding's fields. mapBindings fills a 10-slot
 * array, slots 0 to 9, and the private constructor casts each slot, binding slot 3 as a
 * LayoutSearchBinding include. It then clears the tags used for mapping and calls invalidateAll.
 * With no variables, executeBindings only resets mDirtyFlags.
 */
package com.garrovex.supermirror.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.R;

public class ActivityVideoBindingImpl extends ActivityVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Seven ids take slots 3 to 9. Slots 0 to 2 (the root and two FrameLayouts) are found by
        // binding tag, so mapBindings is sized 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.bt_back, 5);
        sViewsWithIds.put(R.id.bt_connect, 6);
        sViewsWithIds.put(R.id.tv_title_all_img, 7);
        sViewsWithIds.put(R.id.rv_media, 8);
        sViewsWithIds.put(R.id.view_empty, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 sets all bits, so hasPendingBindings is true from the start. invalidateAll then narrows
     * the value to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent constructor, not slot numbers: slot 5 (bt_back), slot 6
        // (bt_connect), slot 2, slot 1, slot 8 (rv_media), then the search include from slot 3.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (LottieAnimationView) bindings[6]
                , (FrameLayout) bindings[2], (FrameLayout) bindings[1], (RecyclerView) bindings[8]
                , (bindings[3] != null) ? LayoutSearchBinding.bind((View) bindings[3]) : null, (ConstraintLayout) bindings[4]
                , (TextView) bindings[7], (LinearLayoutCompat) bindings[9]
        );
        // These tagged views, and the root below, have their mapping tags cleared once they are
        // captured.
        this.frAd.setTag(null);
        this.frSearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind after all fields are set.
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
        // Nothing is bound into views because the layout has no variables, so only the dirty flags
        // are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
