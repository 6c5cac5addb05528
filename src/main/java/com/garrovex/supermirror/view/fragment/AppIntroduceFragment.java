/*
 * Shows one onboarding page built from the OnBoardModel in its arguments. An index of -1 marks an
 * ad page, where the icon and texts are left unset and the ads container is made visible. Any
 * other index fills the icon, title and subtitle from the model.
 */
package com.garrovex.supermirror.view.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.bumptech.glide.Glide;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseFragment;
import com.garrovex.supermirror.databinding.FragmentIntroduceBinding;
import com.garrovex.supermirror.model.OnBoardModel;

public class AppIntroduceFragment extends BaseFragment<FragmentIntroduceBinding> {
    public static AppIntroduceFragment newInstance(OnBoardModel item) {
        Bundle args = new Bundle();
        args.putSerializable("data", item);
        AppIntroduceFragment fragment = new AppIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // The arguments must hold a model under "data" as newInstance stores it, or the index
        // check below fails on null.
        OnBoardModel model = (OnBoardModel) getArguments().getSerializable("data");
        if (model.getIndex() != -1) {
            Glide.with(this).load(model.getIcon()).into(binding.ivIcon);
            binding.tvTitle.setText(model.getTitle());
            binding.tvSubTitle.setText(model.getSubTitle());
            // This replaces the plain subtitle set on the line above with an HTML-parsed version,
            // so tags in the string show as formatting.
            binding.tvSubTitle.setText(Html.fromHtml(model.getSubTitle()));

        }
        if (model.getIndex() == -1) {
            binding.adsContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_introduce;
    }

    @Override
    protected void addEvent() {

    }
}
