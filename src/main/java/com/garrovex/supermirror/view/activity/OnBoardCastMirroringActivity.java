/*
 * Three-page onboarding pager with Previous, Next and Skip controls; it ends by sending the user
 * to language selection or the main screen. initView attaches the pager adapter and dots
 * indicator. addEvent adjusts button alpha and the Next label on each page change, and both exits
 * go through startMain.
 */
package com.garrovex.supermirror.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.ActivityOnboardCastMirroringBinding;
import com.garrovex.supermirror.view.adapter.OnBoardViewPager;

public class OnBoardCastMirroringActivity extends BaseActivity<ActivityOnboardCastMirroringBinding> {

    public OnBoardCastMirroringActivity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_onboard_cast_mirroring;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, OnBoardCastMirroringActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        OnBoardViewPager onBoardViewPager = new OnBoardViewPager(this, getSupportFragmentManager());
        // A limit of three keeps every page of the three-page set alive while swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(onBoardViewPager);
        binding.dotsIndicator.setViewPager(binding.viewPager);
    }


    /**
     * "default" marks that no language is saved yet. LanguageActivity stores a name under the same
     * key, so until it has run the user is sent there first. finish keeps Back from returning to
     * onboarding.
     */
    private void startMain() {
        String language = getSharedPreferences(Const.SHARE_PREF_LANGUAGE, MODE_PRIVATE).getString(Const.SHARE_PREF_LANGUAGE, "default");
        if (language.equals("default")) {
            LanguageActivity.start(this);
        } else {
            MainActivity.start(this);
        }
        finish();
    }

    @Override
    protected void addEvent() {
        // Previous starts hidden on page 0, and the first page change makes it visible;
        // onPageSelected overwrites the 0.5 alpha.
        binding.btPre.setVisibility(View.GONE);
        binding.btPre.setAlpha(0.5f);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                binding.btPre.setVisibility(View.VISIBLE);
                binding.btNext.setAlpha(1.0f);
                binding.btPre.setAlpha(1.0f);

                // On page 0, Previous is visible but fully transparent.
                if (position == 0) {
                    binding.btPre.setAlpha(0.0f);
                }
                // Page 2 is the last of the three pages (0 to 2), where Next reads an underlined
                // orange "Get Start". Other pages show an underlined white "Next".
                if (position == 2) {
                    SpannableString content = new SpannableString("Get Start");
                    content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                    binding.tvNext.setText(content);
                    binding.tvNext.setTextColor(Color.parseColor("#FF7A01"));
                } else {
                    SpannableString content = new SpannableString("Next");
                    content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                    binding.tvNext.setText(content);
                    binding.tvNext.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.btPre.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
        });
        binding.btNext.setOnClickListener(v -> {
            // On the last page, Next leaves onboarding instead of advancing.
            if (binding.viewPager.getCurrentItem() == 2) {
                startMain();
            } else {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
            }
        });
        // Skip takes the same exit as Next on the last page.
        binding.btSkip.setOnClickListener(v -> {
            startMain();
        });

    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        return null;
    }

}
