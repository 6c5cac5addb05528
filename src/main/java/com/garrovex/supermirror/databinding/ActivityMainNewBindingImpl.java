/*
 * Wraps the drawer-based main layout in a binding that has no variables. The constructor maps the
 * views once and passes the root DrawerLayout up to ActivityMainNewBinding, along with the
 * LayoutMainBinding and ViewMenuBinding made from the views at slots 2 and 3. It keeps the
 * NavigationView at slot 1 itself. invalidateAll marks the binding dirty, and requestRebind later
 * runs executeBindings, which only clears the flag.
 */
package com.garrovex.supermirror.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrovex.supermirror.R;

public class ActivityMainNewBindingImpl extends ActivityMainNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.menu, 3);
    }
    @NonNull
    private final com.google.android.material.navigation.NavigationView mboundView1;

    public ActivityMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of length 4, enough for the highest index, 3, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , bindings[2] != null ? LayoutMainBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? ViewMenuBinding.bind((android.view.View) bindings[3]) : null
            );
        // Clears the tag that was read while mapping, here for the drawer and two lines below for
        // the navigation view.
        this.drawer.setTag(null);
        this.mboundView1 = (com.google.android.material.navigation.NavigationView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locks on this, the same lock invalidateAll and executeBindings take when they write
            // the flag, so the read sees their last value.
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
        // No observable fields are registered (the local field count passed up is 0), so no change
        // is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so running the bindings only marks them as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
