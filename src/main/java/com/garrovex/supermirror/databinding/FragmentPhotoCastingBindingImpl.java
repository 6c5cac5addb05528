/*
 * Binds the photo-casting fragment layout: a ConstraintLayout root, a CardView, a thumbnail image,
 * a RecyclerView, three image-view buttons and an ad FrameLayout. mapBindings fills an eight-slot
 * array, with the root in slot 0 and the seven ids in slots 1 to 7. The children go to the
 * FragmentPhotoCastingBinding constructor in its own parameter order, and the root is kept
 * privately so its tag can be cleared. The constructor then marks the binding dirty, and because
 * there are no variables, each binding pass only clears mDirtyFlags.
 */
package com.garrovex.supermirror.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public class FragmentPhotoCastingBindingImpl extends FragmentPhotoCastingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this order: card_image is 1, iv_thumb 2, rv_slide_image 3, bt_pre_cast 4,
        // bt_play_cast 5, bt_next_cast 6 and fr_ad 7.
        sViewsWithIds.put(R.id.card_image, 1);
        sViewsWithIds.put(R.id.iv_thumb, 2);
        sViewsWithIds.put(R.id.rv_slide_image, 3);
        sViewsWithIds.put(R.id.bt_pre_cast, 4);
        sViewsWithIds.put(R.id.bt_play_cast, 5);
        sViewsWithIds.put(R.id.bt_next_cast, 6);
        sViewsWithIds.put(R.id.fr_ad, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPhotoCastingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 8 gives one slot for the root and seven for the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoCastingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is next, play, previous, card, ad, thumb, list, which means slots
        // 6, 5, 4, 1, 7, 2, 3. The three buttons share the AppCompatImageView type, so putting one
        // in the wrong place would compile but swap the controls.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root that it carried from inflation.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left every bit set; this call narrows the flags to 1 and requests
        // a rebind.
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
            // There are no expressions to evaluate, so clearing the flags is the whole pass, and
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor overwrites it through invalidateAll before any
     * binding pass can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
