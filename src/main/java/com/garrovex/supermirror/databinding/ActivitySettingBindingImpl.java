/*
 * Binds the settings layout's views into ActivitySettingBinding's fields, with the same 12-slot
 * table as ActivitySettingBindingArImpl. A single mapBindings call gathers the views, the private
 * constructor casts them and binds the included loading layout, and invalidateAll requests a first
 * pass. Because the layout declares no variables, that pass only clears mDirtyFlags.
 */
package com.garrovex.supermirror.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 3 to 11, for example R.id.tv_version in slot 11, the last
        // argument passed to the parent.
        sViewsWithIds.put(R.id.bt_back, 3);
        sViewsWithIds.put(R.id.llHowToUse, 4);
        sViewsWithIds.put(R.id.bt_language, 5);
        sViewsWithIds.put(R.id.iv_flag, 6);
        sViewsWithIds.put(R.id.tv_language, 7);
        sViewsWithIds.put(R.id.llFeedback, 8);
        sViewsWithIds.put(R.id.ll_share, 9);
        sViewsWithIds.put(R.id.llPolicy, 10);
        sViewsWithIds.put(R.id.tv_version, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Kept only in this class. It is null when the included view in slot 2 is missing.
     */
    @Nullable
    private final FakeLoadingMediaBinding mboundView1;

    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (FrameLayout) bindings[5]
                , (FrameLayout) bindings[1], (AppCompatImageView) bindings[6], (FrameLayout) bindings[8]
                , (FrameLayout) bindings[4], (FrameLayout) bindings[10], (FrameLayout) bindings[9]
                , (TextView) bindings[7], (TextView) bindings[11]
        );
        // frAds was found by its binding tag. Clearing that tag leaves the view's tag free once
        // mapping is done.
        this.frAds.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (bindings[2] != null) ? FakeLoadingMediaBinding.bind((View) bindings[2]) : null;
        // Must precede invalidateAll so the root already points at this binding when the rebind is
        // requested.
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
        // Any id is accepted because the layout has no variables to assign.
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
