/*
 * Shows the activity_supported_devices layout; the back arrow, which finishes the screen, is its
 * only wired action.
 */
package com.garrovex.supermirror.view.activity;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.ActivitySupportedDevicesBinding;

public class SupportedDevicesActivity extends BaseActivity<ActivitySupportedDevicesBinding> {
    @Override
    protected void addEvent() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * No cast button view is given to BaseActivity here.
     */
    @Override
    protected LottieAnimationView getImageButtonCast() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supported_devices;
    }

    @Override
    protected void initView() {

    }
}
