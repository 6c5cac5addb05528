/*
 * Binds the settings screen layout to the typed fields of ActivitySettingBinding. mapBindings
 * fills a 12-slot array from the id table and the layout's binding tags. The constructor passes
 * ten slots to the parent, keeps the root and an included loading layout in private fields, and
 * clears the mapping tags. With no variables, the rebind cycle only toggles mDirtyFlags. The slot
 * layout matches ActivitySettingBindingImpl.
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

public class ActivitySettingBindingArImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Nine ids fill slots 3 to 11. Slot 0 (the root), slot 1 (a FrameLayout) and slot 2 (the
        // included loading view) are located by tag instead, giving 12 slots in all.
        sViewsWithIds = new SparseIntArray();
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
    @Nullable
    private final FakeLoadingMediaBinding mboundView1;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order: slot 3 (bt_back) first, then
        // slot 5 (bt_language), then slot 1.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (FrameLayout) bindings[5]
                , (FrameLayout) bindings[1], (AppCompatImageView) bindings[6], (FrameLayout) bindings[8]
                , (FrameLayout) bindings[4], (FrameLayout) bindings[10], (FrameLayout) bindings[9]
                , (TextView) bindings[7], (TextView) bindings[11]
        );
        this.frAds.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is an included layout, so it is wrapped by FakeLoadingMediaBinding.bind rather
        // than cast. The field is null when that slot holds no view.
        this.mboundView1 = (bindings[2] != null) ? FakeLoadingMediaBinding.bind((View) bindings[2]) : null;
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
        // The flags are reset under the same lock that hasPendingBindings reads them with, so a
        // concurrent check sees either the old value or 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
