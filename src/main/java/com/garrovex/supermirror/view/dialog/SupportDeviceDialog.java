/*
 * A dialog that shows the supported-device layout and closes when its OK button is tapped; it sets
 * up no other views or state.
 */
package com.garrovex.supermirror.view.dialog;

import android.os.Bundle;

import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseDialog;
import com.garrovex.supermirror.databinding.DialogSupportedDeviceBinding;

public class SupportDeviceDialog extends BaseDialog<DialogSupportedDeviceBinding> {
    /**
     * The arguments are an empty Bundle, so the instance carries no data.
     */
    public static SupportDeviceDialog newInstance() {
        Bundle args = new Bundle();
        SupportDeviceDialog fragment = new SupportDeviceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addEvent() {
        binding.btOk.setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_supported_device;
    }
}
