/*
 * Sets up a ViewPager of tutorial pages with a dots indicator, and keeps the title and the
 * previous/next buttons in step with the current page through updatePage. The buttons move the
 * pager by one page, and the page-change listener updates the header. A remote flag from
 * StorageCommon decides whether a native ad is loaded into frAds or the frame is hidden. The
 * supported-devices button opens SupportedDevicesActivity.
 */
package com.garrovex.supermirror.view.fragment;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.common.control.manager.AdmobManager;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.StorageCommon;
import com.garrovex.supermirror.base.BaseFragment;
import com.garrovex.supermirror.databinding.FragmentTutorialBinding;
import com.garrovex.supermirror.view.activity.SupportedDevicesActivity;
import com.garrovex.supermirror.view.adapter.ViewPagerTutorialAdapter;

/**
 * How-to-use pages: the tutorial images with their titles, previous/next, and the supported
 * devices link.
 */
public class TutorialFragment extends BaseFragment<FragmentTutorialBinding> {
    private ViewPagerTutorialAdapter adapter;

    @Override
    protected void initView() {
        // Uses the child fragment manager because the pages live inside this fragment.
        adapter = new ViewPagerTutorialAdapter(context, getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.dotsIndicator.setViewPager(binding.viewPager);
        // The page-change listener does not fire for the first page, so the header is set by hand.
        updatePage(0);
        if (StorageCommon.getInstance().isNativeTutorialRemote()) {
            // When the flag is on, the frame stays visible and the ad manager fills it using the
            // custom_native_faq layout.
            AdmobManager.getInstance().loadNative(requireActivity(), "ca-app-pub-0000000000000000/0000000000", binding.frAds, R.layout.custom_native_faq);
        } else {
            binding.frAds.setVisibility(View.GONE);
        }
    }

    /**
     * The title follows the page; previous is hidden on the first page and next on the last.
     */
    private void updatePage(int position) {
        binding.tvTitle.setText(adapter.getPageTitle(position));
        binding.btPre.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // Example with 4 pages: position 0 hides previous and position 3 hides next; with a single
        // page both are hidden.
        binding.btNext.setVisibility(position == adapter.getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void addEvent() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePage(position);
            }
        });
        // The buttons are already hidden at the ends, and ViewPager clamps an out-of-range item
        // anyway.
        binding.btPre.setOnClickListener(v -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1));
        binding.btNext.setOnClickListener(v -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1));
        binding.btSupportedDevices.setOnClickListener(v -> startActivity(new Intent(context, SupportedDevicesActivity.class)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tutorial;
    }
}
