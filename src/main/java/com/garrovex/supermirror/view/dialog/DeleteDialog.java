/*
 * Confirmation dialog fragment created by newInstance with an empty argument bundle. The delete
 * button reports to the callback field, which this class does not declare, with an empty-string
 * key and null data, then dismisses. Cancel only dismisses.
 */
package com.garrovex.supermirror.view.dialog;

import android.os.Bundle;

import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseDialog;
import com.garrovex.supermirror.databinding.DialogDeleteBinding;

public class DeleteDialog extends BaseDialog<DialogDeleteBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete;
    }

    public static DeleteDialog newInstance() {
        Bundle args = new Bundle();
        DeleteDialog fragment = new DeleteDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addEvent() {
        binding.btDelete.setOnClickListener(v -> {
            // If no callback was set, delete only dismisses.
            if (callback != null)
                callback.callback("", null);
            dismiss();
        });
        binding.btCancel.setOnClickListener(v -> {
            dismiss();
        });
    }
}
