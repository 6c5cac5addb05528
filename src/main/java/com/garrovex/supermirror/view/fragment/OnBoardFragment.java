/*
 * Builds one onboarding page from an OnBoardModel kept in the arguments bundle under "data", so
 * the page survives fragment recreation. initView loads the icon with Glide, which ties the
 * request to this fragment's lifecycle, and sets the title and subtitle. No events are wired.
 */
package com.garrovex.supermirror.view.fragment;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseFragment;
import com.garrovex.supermirror.databinding.FragmentOnboardBinding;
import com.garrovex.supermirror.model.OnBoardModel;

/**
 * One page of the cast-mirroring onboarding: icon, title and text.
 */
public class OnBoardFragment extends BaseFragment<FragmentOnboardBinding> {
    public static OnBoardFragment newInstance(OnBoardModel item) {
        Bundle args = new Bundle();
        args.putSerializable("data", item);
        OnBoardFragment fragment = new OnBoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Reads the model that newInstance stored under the same "data" key.
        OnBoardModel model = (OnBoardModel) getArguments().getSerializable("data");
        Glide.with(this).load(model.getIcon()).into(binding.ivIcon);
        binding.tvTitle.setText(model.getTitle());
        binding.tvSubTitle.setText(model.getSubTitle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onboard;
    }

    @Override
    protected void addEvent() {

    }
}
