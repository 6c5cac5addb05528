/*
 * Gives dialogs a shared setup: the layout is inflated into a binding, then the subclass fills its
 * views and wires its listeners once the view exists. The binding field is null until onCreateView
 * has run, so subclass hooks may rely on it only from initView onward.
 */
package com.garrovex.supermirror.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.garrovex.supermirror.view.OnActionCallback;

/**
 * DialogFragment that inflates a data-binding layout, then runs initView and addEvent. The
 * optional callback given to showDialog receives the dialog's result.
 */
public abstract class BaseDialog<T extends ViewDataBinding> extends DialogFragment {
    protected T binding;
    protected OnActionCallback callback;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void addEvent();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment itself places the returned root view.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before addEvent, so listeners are attached to views already filled.
        initView();
        addEvent();
    }

    public void showDialog(BaseActivity<?> activity) {
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * Stores the callback before showing, so it is set by the time the dialog's view hooks run.
     */
    public void showDialog(BaseActivity<?> activity, OnActionCallback callback) {
        this.callback = callback;
        showDialog(activity);
    }
}
