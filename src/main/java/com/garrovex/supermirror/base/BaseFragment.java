/*
 * Gives fragments the same setup as the dialogs: context is kept from attach, the layout is
 * inflated into a binding, and the subclass then fills views and adds listeners. Calls flow
 * onAttach, onCreateView, onViewCreated, so context and binding are both set before initView runs.
 */
package com.garrovex.supermirror.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.garrovex.supermirror.view.OnActionCallback;

/**
 * Fragment that inflates a data-binding layout, then runs initView and addEvent once the view
 * exists. Events for the host go to callback.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    protected T binding;
    protected Context context;
    protected OnActionCallback callback;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void addEvent();

    /**
     * Hosts should set the callback before the fragment raises events; until then it is null.
     */
    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is replaced each time the view is recreated, so references to older views
        // are not kept here.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        addEvent();
    }
}
