/*
 * Help screen with a two-page pager, tutorial at 0 and FAQ at 1, plus tab buttons kept in step
 * with the current page and a feedback dialog button. The caller picks the starting page through
 * the "index" extra.
 */
package com.garrovex.supermirror.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.ActivityOnboardingBinding;
import com.garrovex.supermirror.view.adapter.ViewPagerOnboardAdapter;
import com.garrovex.supermirror.view.dialog.FeedbackDialog;

public class OnboardActivity extends BaseActivity<ActivityOnboardingBinding> {

    public OnboardActivity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_onboarding;
    }

    /**
     * index is the starting page: 0 opens the tutorial and 1 the FAQ.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, OnboardActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        logEvent("click_how_to_use_tutorial");
        ViewPagerOnboardAdapter adapter = new ViewPagerOnboardAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // Tab states start on Tutorial; the page listener in addEvent updates them afterward.
        binding.btFaq.setSelected(false);
        binding.btTutorial.setSelected(true);
    }

    @Override
    protected void addEvent() {
        binding.btBack.setOnClickListener(v -> onBackPressed());
        binding.btFeedback.setOnClickListener(v -> {
            FeedbackDialog.start(this);
            logEvent("click_how_to_use_Feedback");
        });
        binding.btFaq.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(1);
            logEvent("click_how_to_use_FAQ");
        });
        binding.btTutorial.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(0);
            logEvent("click_how_to_use_tutorial");
        });
        // Page 1 selects the FAQ tab; any other position selects Tutorial.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                if (position == 1) {
                    binding.btFaq.setSelected(true);
                    binding.btTutorial.setSelected(false);
                } else {
                    binding.btFaq.setSelected(false);
                    binding.btTutorial.setSelected(true);
                }
            }

        });
        // Set after the listener is added, so an index of 1 fires onPageSelected and switches the
        // tabs to FAQ. An index of 0 changes nothing, which matches the initial tab state.
        int index = getIntent().getIntExtra("index", 0);
        binding.viewPager.setCurrentItem(index);

    }

    /**
     * Logs the return event, then finishes; the back button also comes through here.
     */
    @Override
    public void onBackPressed() {
        logEvent("click_tutorial_FAQ_return");
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected LottieAnimationView getImageButtonCast() {
        return null;
    }

}
