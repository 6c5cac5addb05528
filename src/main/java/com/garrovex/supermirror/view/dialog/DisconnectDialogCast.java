/*
 * Dialog fragment that shows the connected cast device and offers to disconnect it. initView fills
 * the title from AppUtil's connected device. Disconnect tells AppUtil to drop the connection and
 * asks the host BaseActivity to recheck its connection state. It then broadcasts
 * Const.ACTION_FINISH_CONNECT and dismisses.
 */
package com.garrovex.supermirror.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.common.control.dialog.RateAppDialog;
import com.common.control.interfaces.RateCallback;
import com.common.control.utils.RatePrefUtils;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.base.BaseDialog;
import com.garrovex.supermirror.databinding.DialogDisconnectCastBinding;
import com.garrovex.supermirror.utils.AppUtil;

public class DisconnectDialogCast extends BaseDialog<DialogDisconnectCastBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_disconnect_cast;
    }

    public static DisconnectDialogCast newInstance() {
        Bundle args = new Bundle();
        DisconnectDialogCast fragment = new DisconnectDialogCast();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Fallback name for the title. Any exception thrown while looking up the connected device
        // or its friendly name leaves this text in place.
        String deviceName = "Device Demo";
        try {
            deviceName = AppUtil.getInstance(getContext()).getConnectDevice().getFriendlyName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The connected_to_s string is used as a format pattern, with the device name as its one
        // argument.
        binding.title.setText(String.format(getString(R.string.connected_to_s), deviceName));
    }

    @Override
    protected void addEvent() {
        binding.btDisconnect.setOnClickListener(v -> {
            AppUtil.getInstance(getContext()).disConnect();
            ((BaseActivity) getActivity()).checkConnected();
            // Sent before dismiss, while getContext still returns the attached context.
            getContext().sendBroadcast(new Intent(Const.ACTION_FINISH_CONNECT));
            dismiss();
        });

        binding.btCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void showRateDialog() {
        if (RatePrefUtils.isRated()) {
            return;
        }
        RateAppDialog rateAppDialog = new RateAppDialog(getContext());
        rateAppDialog.setCancelable(false);
        rateAppDialog.setCallback(new RateCallback() {
            @Override
            public void onSubmit(String message) {
                RatePrefUtils.forceRate();
                Toast.makeText(getContext(), getString(R.string.thankyou), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRate() {
                RatePrefUtils.forceRate();
            }

            @Override
            public void onMaybeLater() {

            }
        });
        rateAppDialog.show();
    }
}
