/*
 * Lists discovered cast devices and connects to one when its row is tapped. Each row holder reads
 * its DeviceModel from the item view's tag and reports the tap through the shared callback. It
 * then registers a Connect SDK device listener, shows the shared progress HUD and calls connect.
 * The listener drives what follows: it dismisses the HUD, asks for pairing if the TV requires it,
 * and on success stores the device in AppUtil and reports ON_DEVICE_READY through the same
 * callback. setProgress has to be called before any row is tapped, because every path uses the
 * HUD.
 */
package com.garrovex.supermirror.view.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.base.BaseAdapter;
import com.garrovex.supermirror.base.BaseViewHolder;
import com.garrovex.supermirror.databinding.ItemDeviceCastBinding;
import com.garrovex.supermirror.model.DeviceModel;
import com.garrovex.supermirror.utils.AppUtil;

import java.util.List;

public class DeviceAdapter extends BaseAdapter<DeviceModel> {
    /**
     * Shared by all rows; it is set from outside through setProgress and shown while a connection
     * is attempted.
     */
    private KProgressHUD progress;

    public DeviceAdapter(List<DeviceModel> mList, Context context) {
        super(mList, context);
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        return new DeviceHolder(ItemDeviceCastBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        DeviceHolder holder = (DeviceHolder) viewHolder;
        holder.loadData(mList.get(position));
    }


    public void setProgress(KProgressHUD progress) {
        this.progress = progress;
    }

    /**
     * The click listener is attached once per holder. It finds the current row's model through the
     * tag that loadData sets, so a recycled holder acts on whichever device it last showed.
     */
    private class DeviceHolder extends BaseViewHolder {
        private final ItemDeviceCastBinding binding;

        public DeviceHolder(ItemDeviceCastBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(view -> {
                // Exceptions thrown while setting up or starting the connection are caught and
                // printed, so the click handler itself does not throw.
                try {
                    DeviceModel model = (DeviceModel) itemView.getTag();
                    // The tap is reported to the host before any connection work starts.
                    callback.callback(Const.KEY_CLICK_ITEM, model);

                    // A new listener is built on every tap; it removes itself once the connection
                    // is ready or has failed, so repeated taps do not pile listeners up.
                    ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
                        @Override
                        public void onPairingRequired(ConnectableDevice connectableDevice, DeviceService deviceService, DeviceService.PairingType pairingType) {
                            // The HUD is hidden because the user now has to act on the TV or in a
                            // dialog. The listener stays registered, so onDeviceReady or
                            // onConnectionFailed can still arrive once pairing completes.
                            progress.dismiss();
                            try {
                                switch (pairingType) {
                                    // The TV shows its own prompt. This dialog only tells the user
                                    // to accept there, and neither button does more than close it.
                                    case FIRST_SCREEN:
                                        AlertDialog dialog = new AlertDialog.Builder(context).setTitle("Pairing with TV").setMessage("Please confirm the connection on your TV.")
                                                .setPositiveButton("OK", null)
                                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                    }
                                                }).create();

                                        try {
                                            dialog.show();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    // Both pairing types are handled the same way: the user types
                                    // the code shown on the TV into a plain text field.
                                    case PIN_CODE:
                                    case MIXED:
                                        EditText editText = new EditText(context);
                                        editText.setInputType(InputType.TYPE_CLASS_TEXT);
                                        editText.requestFocus();

                                        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        AlertDialog pinDialog = new AlertDialog.Builder(context)
                                                .setTitle("Enter Pairing Code from your TV")
                                                .setView(editText)
                                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        if (connectableDevice != null) {
                                                            // Whitespace around the typed code is trimmed before
                                                            // it is sent as the pairing key.
                                                            connectableDevice.sendPairingKey(editText.getText().toString().trim());
                                                            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                                                        }
                                                    }
                                                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                                                    }
                                                }).create();

                                        pinDialog.show();

                                        // Forces the keyboard up after the dialog is shown so the
                                        // code can be typed at once; both buttons hide it again.
                                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                                        break;
                                    // No pairing is needed, so there is nothing to prompt for and
                                    // the listener simply waits for the connection result.
                                    case NONE:
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onConnectionFailed(ConnectableDevice connectableDevice, ServiceCommandError serviceCommandError) {
                            progress.dismiss();
                            connectableDevice.removeListener(this);
                            // A failure is only logged and recorded as an analytics event, which
                            // needs the context to be a BaseActivity. The host callback is not
                            // told, so it receives no ON_DEVICE_READY for this tap.
                            Log.i("TAG", "onConnectionFailed: " + serviceCommandError);
                            ((BaseActivity) context).logEvent("display_cast_connect_unsuccessful");
                        }

                        @Override
                        public void onDeviceReady(ConnectableDevice connectableDevice) {
                            progress.dismiss();
                            connectableDevice.removeListener(this);
                            // The ready device is stored in the AppUtil singleton before the host
                            // is notified, so code reacting to ON_DEVICE_READY can already read
                            // it.
                            AppUtil.getInstance(context).setConnectDevice(connectableDevice);
                            Log.i("TAG", "onDeviceReady: ...");
                            callback.callback(Const.ON_DEVICE_READY, true);
                            ((BaseActivity) context).logEvent("display_cast_connect_successful");
                        }

                        @Override
                        public void onDeviceDisconnected(ConnectableDevice connectableDevice) {
                            // A disconnect is only logged; the device stored in AppUtil is left
                            // unchanged.
                            Log.i("TAG", "onDeviceDisconnected: ...");
                        }

                        @Override
                        public void onCapabilityUpdated(ConnectableDevice connectableDevice, List<String> added, List<String> removed) {
                        }
                    };
                    // The listener is added before connect() so that callbacks raised while
                    // connecting reach it.
                    model.getConnectableDevice().addListener(deviceListener);
                    progress.show();
                    model.getConnectableDevice().connect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        @Override
        protected void loadData(Object data) {
            DeviceModel model = (DeviceModel) data;
            itemView.setTag(model);
            binding.tvName.setText(model.getDeviceName());
            binding.tvType.setText(model.getServiceName());
            binding.rbCheck.setImageResource(model.getDeviceSelected());
            // The selection icon doubles as the selected flag. Only a row whose drawable is
            // ic_select_device gets the highlight background; any other value hides it.
            if (model.getDeviceSelected() == R.drawable.ic_select_device) {
                binding.ctBgColor.setVisibility(View.VISIBLE);
            } else {
                binding.ctBgColor.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Replaces the backing list reference and redraws every row; the list passed in is used
     * directly, not copied.
     */
    public void updateAdapter(List<DeviceModel> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
