package com.garrovex.supermirror.view.fragment;

import com.bumptech.glide.Glide;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseFragment;
import com.garrovex.supermirror.databinding.FragmentIntroBinding;

/**
 * Preview page that loads one image path.
 */
public class IntroFragment extends BaseFragment<FragmentIntroBinding> {
    private String path;

    /**
     * The path is only set here, never through arguments; initView loads whatever was set.
     */
    public static IntroFragment newInstance(String path) {
        IntroFragment introFragment = new IntroFragment();
        introFragment.setPath(path);
        return introFragment;
    }

    private void setPath(String path) {
        this.path = path;
    }
    @Override
    protected void initView() {
        Glide.with(context).load(path).into(binding.ivPreview);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intro;
    }

    @Override
    protected void addEvent() {

    }
}
