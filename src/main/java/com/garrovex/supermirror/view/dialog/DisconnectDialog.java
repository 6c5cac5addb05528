/*
 * Confirmation activity for disconnecting. start stores the callback statically and launches the
 * activity. Disconnect reports to the callback with a null key and null data, then finishes.
 * Cancel finishes without reporting, so the caller hears only about a confirmed choice.
 */
package com.garrovex.supermirror.view.dialog;

import android.content.Context;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.DialogDisconnectBinding;
import com.garrovex.supermirror.view.OnActionCallback;

public class DisconnectDialog extends BaseActivity<DialogDisconnectBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_disconnect;
    }

    /**
     * Shared by all instances, so whichever start call ran last decides who is told.
     */
    private static OnActionCallback callback;

    public static void start(Context context, OnActionCallback mCallback) {
        callback = mCallback;
        Intent starter = new Intent(context, DisconnectDialog.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addEvent() {
        binding.btDisconnect.setOnClickListener(v -> {
            if (callback != null){
                callback.callback(null, null);
            }
            finish();
        });

        // Cancel does not call back, so the caller gets no signal for it.
        binding.btCancle.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        return null;
    }
}
