/*
 * A full-screen activity used as a reward prompt. start() stores the caller's callback in a static
 * field and then launches it, and opening it writes false under Const.KEY_CHECK in preferences.
 * The close icon and the ctReward view finish without calling back; only btAdd calls the callback,
 * with two nulls, before finishing.
 */
package com.garrovex.supermirror.view.dialog;

import android.content.Context;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.DialogViewRewardBinding;
import com.garrovex.supermirror.utils.PreferencesHelper;
import com.garrovex.supermirror.view.OnActionCallback;

public class RewardDialog extends BaseActivity<DialogViewRewardBinding> {

    /**
     * Because this field is static, it outlives the activity instance and is replaced by each
     * start() call, and nothing here clears it.
     */
    private static OnActionCallback callback;

    public static void start(Context context, OnActionCallback mCallback) {
        callback = mCallback;
        context.startActivity(new Intent(context, RewardDialog.class));
    }

    @Override
    protected void initView() {
        PreferencesHelper.getInstance().putBoolean(Const.KEY_CHECK, false);
    }

    @Override
    protected void addEvent() {
        binding.ivClose.setOnClickListener(view -> finish());
        binding.ctReward.setOnClickListener(view -> finish());
        binding.btAdd.setOnClickListener(view -> {
            if (callback != null) callback.callback(null, null);
            finish();
        });

    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_view_reward;
    }
}
