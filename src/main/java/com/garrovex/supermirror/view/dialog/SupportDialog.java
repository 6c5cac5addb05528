/*
 * A support dialog whose body text is the three support strings, combined by FAQCastModel with
 * blank lines between them. Its buttons either close it or replace it with the supported-device
 * dialog or the feedback dialog.
 */
package com.garrovex.supermirror.view.dialog;

import android.os.Bundle;

import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.base.BaseDialog;
import com.garrovex.supermirror.databinding.DialogSupportBinding;
import com.garrovex.supermirror.model.FAQCastModel;

import java.util.Arrays;

public class SupportDialog extends BaseDialog<DialogSupportBinding> {
    public static SupportDialog newInstance() {
        Bundle args = new Bundle();
        SupportDialog fragment = new SupportDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // The empty first argument is never displayed; only the sub-list text reaches the view.
        FAQCastModel model = new FAQCastModel("", Arrays.asList(getString(R.string.support1), getString(R.string.support2), getString(R.string.support3)));
        binding.content.setText(model.getSubListData("\n\n"));
    }

    @Override
    protected void addEvent() {
        binding.btCancel.setOnClickListener(view -> dismiss());
        binding.btSupportDevice.setOnClickListener(view -> {
            // getContext() is cast to BaseActivity, so this dialog must be hosted by one. It is
            // read before dismiss(), so the next dialog opens from the host while this one is
            // still attached.
            SupportDeviceDialog.newInstance().showDialog((BaseActivity) getContext());
            dismiss();
        });
        binding.btFeedback.setOnClickListener(view -> {
            FeedbackCastDialog.newInstance().showDialog((BaseActivity) getContext());
            dismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_support;
    }
}
