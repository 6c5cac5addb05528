/*
 * Binds the main screen's drawer layout. The public constructor walks the view tree once with
 * mapBindings into a four-slot array. It hands the DrawerLayout and two child bindings, built from
 * slots 2 and 3, up to ActivityMainNewBinding, and keeps the NavigationView in its own field. With
 * no variables and no watched fields, each rebind only resets mDirtyFlags.
 */
package com.garrovex.supermirror.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrovex.supermirror.R;

public class ActivityMainNewBindingArImpl extends ActivityMainNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids main and menu fill slots 2 and 3. Slot 0 is the root, and slot 1 is found by tag
        // because no id maps to it, so the array size passed below is 4.
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.menu, 3);
    }
    @NonNull
    private final com.google.android.material.navigation.NavigationView mboundView1;

    public ActivityMainNewBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainNewBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If mapBindings left a slot null, the child binding is null rather than a failed cast
        // inside bind.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , bindings[2] != null ? LayoutMainBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? ViewMenuBinding.bind((android.view.View) bindings[3]) : null
            );
        this.drawer.setTag(null);
        this.mboundView1 = (com.google.android.material.navigation.NavigationView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind of the same root can find it
        // instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 1. Any nonzero value means
                // a rebind is pending until executeBindings clears it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
