/*
 * Popup activity with a single Ok button. start stores the caller's callback in a static field and
 * launches the activity. Ok reports a null key and null data to that callback, then finishes.
 */
package com.garrovex.supermirror.view.dialog;

import android.content.Context;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.DialogDenyStreamBinding;
import com.garrovex.supermirror.view.OnActionCallback;

public class DenyStreamDialog extends BaseActivity<DialogDenyStreamBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_deny_stream;
    }

    /**
     * Static, so a second start replaces the callback before the first screen's Ok is tapped.
     */
    private static OnActionCallback callback;

    public static void start(Context context, OnActionCallback mCallback) {
        callback = mCallback;
        Intent starter = new Intent(context, DenyStreamDialog.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addEvent() {
        binding.btOk.setOnClickListener(v -> {
            // Without a registered callback, Ok only closes the screen.
            if (callback != null){
                callback.callback(null, null);
            }
            finish();
        });
    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        return null;
    }
}
