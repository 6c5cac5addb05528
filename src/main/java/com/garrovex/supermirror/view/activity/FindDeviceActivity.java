/*
 * Discovers cast targets on the local network and lets the user pick one before casting. initView
 * builds the device list and adapter, starts Connect SDK discovery through searchDevice(), and
 * reads the media list and index that start() passed in. Discovery callbacks keep the shared
 * `list` of DeviceModel in step with devices as they are found, updated and removed. A
 * connectivity receiver refreshes the Wi-Fi status line. The adapter callback records selection
 * and readiness, which gate the Connect button. When the screen finishes and AppUtil holds a
 * connected device, onStop opens CastingActivity with the received media.
 */
package com.garrovex.supermirror.view.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.common.control.interfaces.AdCallback;
import com.common.control.manager.AdmobManager;
import com.common.control.manager.AppOpenManager;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.CapabilityFilter;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.ironz.binaryprefs.BroadcastUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.ActivityFindDeviceBinding;
import com.garrovex.supermirror.eventlogger.EventLogger;
import com.garrovex.supermirror.model.DeviceModel;
import com.garrovex.supermirror.model.Media;
import com.garrovex.supermirror.utils.AppUtil;
import com.garrovex.supermirror.view.OnActionCallback;
import com.garrovex.supermirror.view.adapter.DeviceAdapter;
import com.garrovex.supermirror.view.dialog.SupportDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FindDeviceActivity extends BaseActivity<ActivityFindDeviceBinding> {
    private List<DeviceModel> list = new ArrayList<>();
    /**
     * Request code used by both start overloads with startActivityForResult.
     */
    public static final int REQUEST_FIND_DEVICE = 1001;
    private DeviceAdapter adapter;
    private DeviceModel deviceModel;
    private List<Media> listMedia;
    private int index;
    private KProgressHUD progress;
    /**
     * Set only by the adapter's ON_DEVICE_READY action and never reset, so once true it stays true
     * for the life of this screen.
     */
    private boolean isDeviceReady = false;
    /**
     * Limit in kilobytes: 300 * 1024 gives 307,200 bytes.
     */
    public final int MAX_BUNDLE_SIZE = 300;
    /**
     * Set true by every adapter callback, including ON_DEVICE_READY, not only by item clicks.
     */
    private boolean isSelect = false;
    /**
     * Kept so that the next searchDevice() call and onDestroy remove this same instance from the
     * DiscoveryManager singleton.
     */
    private DiscoveryManagerListener discoveryListener;

    /**
     * Sends no media extras, so listMedia stays null. If a device then connects, onStop passes
     * null to CastingActivity, which finishes at once because it finds no list.
     */
    public static void start(Activity context) {
        context.startActivityForResult(new Intent(context, FindDeviceActivity.class), REQUEST_FIND_DEVICE);
    }


    public static void start(Activity context, List<Media> listMedia, int index) {
        Intent intent = new Intent(context, FindDeviceActivity.class);
        intent.putExtra("data", (Serializable) listMedia);
        intent.putExtra("index", index);
        context.startActivityForResult(intent, REQUEST_FIND_DEVICE);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Measures the saved state by writing it to a Parcel. Above 307,200 bytes, the whole
        // bundle is cleared, including what super saved, so nothing is restored on recreation
        // instead of an oversized bundle being handed to the system.
        if (getBundleSize(outState) > MAX_BUNDLE_SIZE * 1024) {
            outState.clear();
        }
    }

    /**
     * dataSize() is the byte count written. The parcel is recycled in finally even if writing
     * throws.
     */
    private long getBundleSize(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return parcel.dataSize();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Uses the per-type NetworkInfo query. It returns false when there is no Wi-Fi info or Wi-Fi
     * is not connected.
     */
    private boolean isWifiConnected() {
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi != null && wifi.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only updates the status text and icon. It is called from onResume and on every receiver
     * broadcast.
     */
    private void checkConnection() {
        if (isWifiConnected()) {
            WifiManager wifiManager =
                    (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            String ssid = wifiManager.getConnectionInfo().getSSID();
            binding.tvStatus.setText(R.string.wi_fi_connected);
            binding.ivWifi.setImageResource(R.drawable.ic_wifi_connected);

        } else {
            binding.tvStatus.setText(R.string.wi_fi_disconnected);
            binding.ivWifi.setImageResource(R.drawable.ic_wifi_disconnected);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_device;
    }


    @Override
    protected void initView() {
        // Both general connectivity changes and Wi-Fi on/off changes re-run checkConnection
        // through receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // The flags overload of registerReceiver exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(receiver, intentFilter, RECEIVER_EXPORTED);
        }
        BroadcastUtils.registerReceiver(this, receiver, intentFilter);
        // The count shows "0" until discovery adds a device.
        binding.tvCount.setText(String.format(getString(R.string.available_devices_s), "0"));
        binding.rvDevice.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceAdapter(list, this);
        // Every callback first resets all items to the unselected icon. KEY_CLICK_ITEM then marks
        // the clicked model and redraws. ON_DEVICE_READY only sets the flag, so the reset icons
        // appear at the next redraw.
        adapter.setCallback(new OnActionCallback() {
            @Override
            public void callback(String action, Object data) {
                isSelect = true;
                for (DeviceModel itemModel : list) {
                    itemModel.setDeviceSelected(R.drawable.ic_non_select_device);
                }
                if (action.equals(Const.KEY_CLICK_ITEM)) {
                    // Holds the last clicked item. Later resets change only its icon, not this
                    // reference.
                    deviceModel = (DeviceModel) data;
                    deviceModel.setDeviceSelected(R.drawable.ic_select_device);
                    adapter.notifyDataSetChanged();
                } else if (action.equals(Const.ON_DEVICE_READY)) {
                    isDeviceReady = true;
                }
            }
        });
        binding.rvDevice.setAdapter(adapter);
        // The HUD is handed to the adapter; this class never calls show() on it itself.
        progress = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.connecting))
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        adapter.setProgress(progress);
        // Discovery starts before the media extras are read at the end of initView. The extras are
        // needed only later, in onStop.
        searchDevice();
        AdmobManager.getInstance().loadNativeWithCallback(this, "ca-app-pub-0000000000000000/0000000000", binding.frAd, R.layout.custom_native_main, new AdCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                EventLogger.firebaseLog(FindDeviceActivity.this, "ads_clicked_native_find_device");
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                EventLogger.firebaseLog(FindDeviceActivity.this, "ads_impression_native_find_device");
            }
        });
        AppOpenManager.getInstance().hideNativeOrBannerWhenShowOpenApp(binding.frAd);
        binding.tvTitle1.setText(Html.fromHtml(getString(R.string.txt_content_chekdevice1)));
        binding.tvTitle2.setText(Html.fromHtml(getString(R.string.txt_content_checkdevice2)));
        binding.tvTitle3.setText(Html.fromHtml(getString(R.string.txt_content_checkdevice3)));
        // Read last; onStop is the only place that uses index and listMedia.
        index = getIntent().getIntExtra("index", 0);
        listMedia = (List<Media>) getIntent().getSerializableExtra("data");

    }

    /**
     * Refreshing on each resume shows Wi-Fi changes made elsewhere while this screen was in the
     * background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkConnection();
    }

    /**
     * Supplies no cast button view for this screen.
     */
    @Override
    protected LottieAnimationView getImageButtonCast() {
        return null;
    }

    @Override
    protected void addEvent() {
        // Restarts discovery and hides the spinner at once, without waiting for any device to
        // appear.
        binding.refresh.setOnRefreshListener(() -> {
            searchDevice();
            binding.refresh.setRefreshing(false);
        });
        binding.btQuestion.setOnClickListener(v -> SupportDialog.newInstance().showDialog(this));
        // Connect needs both a selection and readiness, and all it does is finish. The cast itself
        // starts in onStop, and only if AppUtil holds a connected device.
        binding.tvConnect.setOnClickListener(v -> {
            if (!isSelect) {
                Toast.makeText(this, getString(R.string.select_device), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!isDeviceReady) {
                Toast.makeText(FindDeviceActivity.this, getString(R.string.toast_check_connect), Toast.LENGTH_SHORT).show();
                return;
            }
            if (isDeviceReady) {
                finish();
            }
        });
        // Back also finishes, so onStop's check runs here too. If a device is connected, casting
        // opens even after pressing back.
        binding.btBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        // Detaches this screen's callbacks from the singleton so they stop touching views after
        // destruction.
        DiscoveryManager.getInstance().removeListener(discoveryListener);
    }

    /**
     * Re-reads the current Wi-Fi state instead of using the broadcast's extras.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkConnection();
        }
    };

    public void searchDevice() {
        DiscoveryManager discoveryManager = DiscoveryManager.getInstance();
        // Limits discovery to two capability sets: video playback with media and volume control,
        // and image display.
        discoveryManager.setCapabilityFilters(new CapabilityFilter(
                "MediaPlayer.Play.Video",
                "MediaControl.Any",
                "VolumeControl.UpDown"
        ),  new CapabilityFilter(
                "MediaPlayer.Display.Image"
        ));
        discoveryManager.registerDefaultDeviceTypes();
        discoveryManager.setPairingLevel(DiscoveryManager.PairingLevel.ON);
        // The singleton keeps its listeners, so the one of an earlier search is removed first.
        discoveryManager.removeListener(discoveryListener);
        discoveryListener = new DiscoveryManagerListener() {

            @Override
            public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
                Log.d("android_log", "onDeviceAdded: " + device.getFriendlyName());
                // Devices are matched by id. An add for an id already in the list is handled as an
                // update, so no duplicate rows appear.
                if (!isExisted(device)) {
                    DeviceModel deviceModel = new DeviceModel();
                    deviceModel.setDeviceId(device.getId());
                    deviceModel.setDeviceIp(device.getIpAddress());
                    deviceModel.setDeviceName(device.getFriendlyName());
                    deviceModel.setModelNumber(device.getModelName());
                    deviceModel.setConnectableDevice(device);
                    list.add(deviceModel);
                    adapter.updateAdapter(list);
                    // The label mirrors list.size(). For example, a third distinct id shows "3".
                    binding.tvCount.setText(String.format(getString(R.string.available_devices_s), "" + list.size()));
                    // Resets every item's icon to unselected. A newly found device therefore
                    // clears the visible marker, while deviceModel and isSelect keep their values.
                    checkListDevice(list);
                } else {
                    updateDevice(device);
                }
            }

            @Override
            public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
                Log.d("android_log", "onDeviceUpdated: " + device.getFriendlyName());
                updateDevice(device);
            }

            @Override
            public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
                Log.d("android_log", "onDeviceRemoved: " + device.getFriendlyName());
                // Drops every entry whose stored id equals the removed device's id, then refreshes
                // the adapter and count.
                list.removeIf(model -> device.getId().equals(model.getDeviceId()));
                adapter.updateAdapter(list);
                binding.tvCount.setText(String.format(getString(R.string.available_devices_s), "" + list.size()));
            }

            @Override
            public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
                Log.d("android_log", "onDiscoveryFailed: ");
                stopSearch();
                discoveryManager.refresh();
            }
        };
        discoveryManager.addListener(discoveryListener);
        stopSearch();
        discoveryManager.start();
    }

    private void checkListDevice(List<DeviceModel> list) {
        if (list.size() > 0) {
            for (DeviceModel itemModel : list) {
                itemModel.setDeviceSelected(R.drawable.ic_non_select_device);
            }
            if (list.size() > 0) {
                binding.ctCheckDevice.setVisibility(View.GONE);
                binding.rvDevice.setVisibility(View.VISIBLE);
            } else {
                binding.ctCheckDevice.setVisibility(View.VISIBLE);
                binding.rvDevice.setVisibility(View.GONE);
            }
            Log.i(FindDeviceActivity.class.getName(), "list device" + list.size());
            binding.ctCheckDevice.setVisibility(View.GONE);
            binding.rvDevice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on every stop; only when this screen is finishing and AppUtil holds a connected device
     * does CastingActivity open with the media this screen received.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing() && AppUtil.getInstance(this).getConnectDevice() != null) {
            CastingActivity.start(this, listMedia, index);
        }
    }

    /**
     * Stops the DiscoveryManager singleton and destroys it. Any exception from either call is
     * printed and ignored.
     */
    private void stopSearch() {
        try {
            DiscoveryManager.getInstance().stop();
            DiscoveryManager.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Linear scan comparing ids that stops at the first match. An empty list gives false.
     */
    private boolean isExisted(ConnectableDevice device) {
        boolean isExisted = false;
        for (DeviceModel model : list) {
            if (device.getId().equals(model.getDeviceId())) {
                isExisted = true;
                break;
            }
        }
        return isExisted;
    }

    /**
     * Swaps in the new ConnectableDevice on the first model with the same id. Name, IP and model
     * number stay as set on the first add. list.set at the model's own index keeps the order, then
     * the adapter and icons refresh. If no id matches, nothing changes.
     */
    private void updateDevice(ConnectableDevice device) {
        for (DeviceModel model : list) {
            if (model.getDeviceId().equals(device.getId())) {
                model.setConnectableDevice(device);
                list.set(list.indexOf(model), model);
                adapter.updateAdapter(list);
                checkListDevice(list);
                break;
            }
        }
    }
}
