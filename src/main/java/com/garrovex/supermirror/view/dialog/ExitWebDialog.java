/*
 * Confirm-exit dialog fragment. Exit finishes the host activity, which closes the dialog with it.
 * Cancel only dismisses the dialog.
 */
package com.garrovex.supermirror.view.dialog;

import android.os.Bundle;

import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseDialog;
import com.garrovex.supermirror.databinding.DialogExitWebBinding;

public class ExitWebDialog extends BaseDialog<DialogExitWebBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_exit_web;
    }

    public static ExitWebDialog newInstance() {
        Bundle args = new Bundle();
        ExitWebDialog fragment = new ExitWebDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addEvent() {
        binding.btExit.setOnClickListener(v -> {
            // Finishes the whole host activity instead of dismissing, so getActivity must still be
            // attached when Exit is tapped.
            getActivity().finish();
        });
        binding.btCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

}
