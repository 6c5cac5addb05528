/*
 * A full-screen activity that works as a congratulation popup. start stores the caller's callback
 * in a static field and then launches the activity. initView writes false to Const.KEY_CHECK.
 * Either tap target finishes the activity and then calls back with a null key and null data.
 */
package com.garrovex.supermirror.view.dialog;

import android.content.Context;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.DialogCongratulationsBinding;
import com.garrovex.supermirror.utils.PreferencesHelper;
import com.garrovex.supermirror.view.OnActionCallback;

public class CongratulationDialog extends BaseActivity<DialogCongratulationsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_congratulations;
    }

    /**
     * Static, so it holds the callback from the most recent start call. start must run before the
     * activity is created, or taps report to an older caller.
     */
    private static OnActionCallback callback;

    public static void start(Context context, OnActionCallback mCallback) {
        callback = mCallback;
        Intent starter = new Intent(context, CongratulationDialog.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        // Runs every time the screen is created, before any tap can happen.
        PreferencesHelper.getInstance().putBoolean(Const.KEY_CHECK, false);
    }

    @Override
    protected void addEvent() {
        // Tapping the container and tapping Got it both close the screen and report to the caller.
        binding.ctCongratulation.setOnClickListener(v -> {
            finish();
            // finish only schedules the close, so the callback still runs while this activity
            // exists.
            if (callback != null) callback.callback(null, null);
        });

        binding.tvGotIt.setOnClickListener(v -> {
            finish();
            if (callback != null) callback.callback(null, null);
        });
    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        return null;
    }
}
