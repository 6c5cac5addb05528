/*
 * An intro page that uses Glide to load a single image from the path stored in its arguments.
 */
package com.garrovex.supermirror.view.fragment;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseFragment;
import com.garrovex.supermirror.databinding.FragmentIntroBinding;

public class IntroFragment extends BaseFragment<FragmentIntroBinding> {
    private String path;

    /**
     * The path goes into the arguments, so a page that the system recreates still has it.
     */
    public static IntroFragment newInstance(String path) {
        IntroFragment introFragment = new IntroFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        introFragment.setArguments(bundle);
        return introFragment;
    }

    private void setPath(String path) {
        this.path = path;
    }
    @Override
    protected void initView() {
        // The path is read from the arguments each time the view is built, so the field only ever
        // holds a copy of the argument.
        setPath(getArguments().getString("path"));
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
