/*
 * Concrete binding for fragment_video_audio_casting that locates every view once and has no data
 * expressions to apply. The constructor has mapBindings walk the root and fill a 26-slot array,
 * using sViewsWithIds to place views by id. It then hands those slots to the parent constructor,
 * which sets the public fields. The dirty-flag methods follow ViewDataBinding's rebind cycle:
 * invalidateAll marks work, requestRebind schedules it, and executeBindings clears the flag
 * without touching any view.
 */
package com.garrovex.supermirror.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrovex.supermirror.R;

public class FragmentVideoAudioCastingBindingImpl extends FragmentVideoAudioCastingBinding  {

    /**
     * No other layout is included into this one, so there are no include slots to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. For example, R.id.bt_mute
        // goes to slot 10, and the constructor reads slot 10 as btMute. Slots 0 and 1 have no
        // entry here and are filled by the root and frAd.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.controllers, 2);
        sViewsWithIds.put(R.id.bt_stop, 3);
        sViewsWithIds.put(R.id.bt_queue, 4);
        sViewsWithIds.put(R.id.bt_repeat, 5);
        sViewsWithIds.put(R.id.iv_repeat, 6);
        sViewsWithIds.put(R.id.bt_shuffle, 7);
        sViewsWithIds.put(R.id.ll_control, 8);
        sViewsWithIds.put(R.id.bt_vol_up, 9);
        sViewsWithIds.put(R.id.bt_mute, 10);
        sViewsWithIds.put(R.id.bt_vol_down, 11);
        sViewsWithIds.put(R.id.ct_control, 12);
        sViewsWithIds.put(R.id.seek_bar, 13);
        sViewsWithIds.put(R.id.container_duration, 14);
        sViewsWithIds.put(R.id.tv_position_time, 15);
        sViewsWithIds.put(R.id.tv_duration_time, 16);
        sViewsWithIds.put(R.id.bt_pre_cast, 17);
        sViewsWithIds.put(R.id.bt_pre_10, 18);
        sViewsWithIds.put(R.id.bt_play_cast, 19);
        sViewsWithIds.put(R.id.bt_nex10, 20);
        sViewsWithIds.put(R.id.bt_next_cast, 21);
        sViewsWithIds.put(R.id.fr_queue, 22);
        sViewsWithIds.put(R.id.fr_popup, 23);
        sViewsWithIds.put(R.id.num_queue, 24);
        sViewsWithIds.put(R.id.rv_queue, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoAudioCastingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: slots 0 through 25, one for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentVideoAudioCastingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. A wrong index
        // would cast a different view and could throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.SeekBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // The root and frAd were reached through their tags rather than sViewsWithIds, so their
        // tags are reset to null once they are mapped.
        this.frAd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so a later lookup of a binding for that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit, the only flag this
                // binding uses. The lock guards against concurrent reads from hasPendingBindings
                // or executeBindings.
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
        // No variable is stored, and every variableId yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
