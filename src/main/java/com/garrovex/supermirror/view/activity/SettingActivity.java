/*
 * Runs the settings screen: each resume reloads the chosen language's name and flag, and each row
 * logs an analytics event before opening onboarding, support, the policy, sharing or the language
 * picker. Back, by button or system key, logs a return event and finishes.
 */
package com.garrovex.supermirror.view.activity;

import android.content.Intent;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.common.control.dialog.RateAppDialog;
import com.common.control.interfaces.RateCallback;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.ActivitySettingBinding;
import com.garrovex.supermirror.model.ItemLanguage;
import com.garrovex.supermirror.utils.CommonUtils;
import com.garrovex.supermirror.utils.SharePreferenceUtils;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When getLanguage returns null, the label and flag are left as the layout set them.
        ItemLanguage itemLanguage = LanguageActivity.getLanguage(this);
        if (itemLanguage != null) {
            binding.tvLanguage.setText(itemLanguage.getName());
            // Boxing the flag value to Integer makes Glide load it as an Android resource id.
            Glide.with(this).load(Integer.valueOf(itemLanguage.getImageFlag())).into(binding.ivFlag);
        }
    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addEvent() {
        binding.llHowToUse.setOnClickListener(view -> {
            logEvent("click_setting_how_to_use");
            // Starts onboarding with no extras, unlike ScreenMirroringActivity, which goes through
            // OnboardActivity.start with 1.
            startActivity(new Intent(this, OnboardActivity.class));
        });
        binding.llFeedback.setOnClickListener(view -> {
            logEvent("click_setting_feedback");
            CommonUtils.getInstance().support(this);
        });
        binding.llPolicy.setOnClickListener(view -> {
            logEvent("click_setting_policy", "1x9mgy");
            CommonUtils.getInstance().showPolicy(this);
        });
        binding.llShare.setOnClickListener(view -> {
            logEvent("click_setting_share");
            CommonUtils.getInstance().shareApp(this);
        });
        binding.btBack.setOnClickListener(view -> {
            logEvent("click_setting_return", "dkcxvj");
            finish();
        });

        // The version text is a fixed string in code, not read from package info.
        binding.tvVersion.setText(getString(R.string.version) + ":1.9.8");
        binding.btLanguage.setOnClickListener(v -> {
            logEvent("click_setting_language");
            LanguageActivity.start(SettingActivity.this);
        });
    }

    @Override
    public void onBackPressed() {
        logEvent("click_setting_return");
        finish();
    }

    /**
     * Builds a rating dialog that can't be cancelled. Rating calls CommonUtils.rateApp and marks
     * the app as rated in preferences, a submitted note only shows a thank-you toast, and
     * maybe-later does nothing.
     */
    private void showRateDialog() {
        RateAppDialog dialog = new RateAppDialog(this);
        dialog.setCallback(new RateCallback() {
            @Override
            public void onSubmit(String note) {
                Toast.makeText(SettingActivity.this, R.string.thankyou, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRate() {
                CommonUtils.getInstance().rateApp(SettingActivity.this);
                SharePreferenceUtils.setRated(SettingActivity.this);
            }

            @Override
            public void onMaybeLater() {
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }
}
