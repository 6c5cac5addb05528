/*
 * Screen that mirrors the phone screen to a web browser on the same Wi-Fi network. On each resume
 * and on each connectivity or Wi-Fi state broadcast, checkConnection binds to AppService while
 * Wi-Fi is up, or tears the stream down when Wi-Fi drops mid-stream. Once bound, the activity
 * observes the service's message flow. ServiceState messages drive the stop button and the http
 * address shown to the user, and a Clients message with at least one client asks for
 * screen-capture permission. The granted result Intent is stored in the static AppService.data and
 * the stream is started. The flags isBound, isStreaming and isShowingPermission are shared by
 * these callbacks and stop the service from being bound again or the permission prompt from being
 * shown again.
 */
package com.garrovex.supermirror.view.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.media.projection.MediaProjectionManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.common.control.manager.AdmobManager;
import com.common.control.manager.AppOpenManager;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.adremoteconfig.inter.InterWebMirroringBackExecutor;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.ActivityWebMirroringBinding;
import com.garrovex.supermirror.service.AppService;
import com.garrovex.supermirror.view.dialog.DenyStreamDialog;
import com.garrovex.supermirror.view.dialog.DisconnectDialog;

import java.util.List;

import info.screenmaster.mirroringweb.mirror.model.NetInterface;
import info.screenmaster.mirroringweb.service.ServiceMessage;

public class WebMirroringActivity extends BaseActivity<ActivityWebMirroringBinding> {

    /**
     * Set true only in onServiceConnected and cleared by the disconnect, Wi-Fi-loss and
     * denied-permission paths; checkConnection binds only while it is false.
     */
    private boolean isBound;
    private AppService appService;
    /**
     * Mirrors the last ServiceState; while true, Clients messages are ignored, and losing Wi-Fi
     * stops the stream and service.
     */
    private boolean isStreaming = false;
    /**
     * True from the moment the capture dialog is launched until a result or reset, so further
     * client messages cannot launch a second prompt.
     */
    private boolean isShowingPermission;

    /**
     * On connect, caches the service and subscribes on the UI thread with this activity as owner;
     * every UI change driven by the service goes through this observer.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isBound = true;
            AppService.AppServiceBinder binder = (AppService.AppServiceBinder) service;
            appService = binder.getService();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    appService.getServiceMessageSharedFlow().observe(WebMirroringActivity.this, serviceMessage -> {
                        Log.d("android_log", "onServiceConnected: ");
                        if (serviceMessage instanceof ServiceMessage.ServiceState) {
                            ServiceMessage.ServiceState serviceState = (ServiceMessage.ServiceState) serviceMessage;
                            isStreaming = serviceState.isStreaming();
                            if (isStreaming) {
                                binding.btStopMirroring.setVisibility(View.VISIBLE);
                            } else {
                                binding.btStopMirroring.setVisibility(View.GONE);
                            }
                            List<NetInterface> netInterfaces = serviceState.getNetInterfaces();
                            for (NetInterface netInterface : netInterfaces) {
                                try {
                                    if (!netInterface.getAddress().getHostAddress().isEmpty()) {
                                        hostAddress = netInterface.getAddress().getHostAddress();
                                        binding.tvAdd.setText("http://" + hostAddress + ":2323");
                                        binding.tvAdd.setVisibility(View.VISIBLE);
                                        binding.btCopy.setVisibility(View.VISIBLE);
                                        binding.btCopyLink.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            Log.d("android_log", "getNetInterfaces: " + serviceState.getNetInterfaces().size());
                        }
                        // Starts the capture request only when nothing is streaming, no grant is
                        // stored yet, at least one browser client is listed and no prompt is
                        // already open.
                        if (serviceMessage instanceof ServiceMessage.Clients && !isStreaming) {
                            ServiceMessage.Clients clients = (ServiceMessage.Clients) serviceMessage;
                            if (AppService.data == null) {
                                if (clients.getClients().size() > 0) {
                                    if (!isShowingPermission) {
                                        startStream();
                                    }
                                }
                            }
                        }
                    });

                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isBound = false;
        }
    };
    private String hostAddress;

    public static void start(Context context) {
        Intent starter = new Intent(context, WebMirroringActivity.class);
        context.startActivity(starter);
    }

    private void startStream() {
        // Skipped while an app-open ad is on screen; app resume is disabled so coming back from
        // the system dialog shows no app-open ad, and onActivityResult enables it again.
        if (AppOpenManager.getInstance().isShowingOpenAd()) return;
        AppOpenManager.getInstance().disableAppResume();
        isShowingPermission = true;
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent captureIntent = null;
        try {
            captureIntent = mediaProjectionManager.createScreenCaptureIntent();
            startActivityForResult(captureIntent, 111);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked here so that returning from Wi-Fi settings binds the service without waiting
        // for a broadcast.
        checkConnection();
        loadInterWebMirroringBackAds();
    }

    private boolean isWifiConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // False when the platform returns no Wi-Fi network info.
        return wifiNetwork != null && wifiNetwork.isConnected();
    }

    /**
     * Registered in initView for connectivity and Wi-Fi state actions; every broadcast simply
     * reruns checkConnection.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkConnection();
        }
    };

    /**
     * Connected: shows the Wi-Fi status and binds if not yet bound. Disconnected: hides the
     * address and copy button. If streaming, it also stops the stream and service, unbinds and
     * resets the flags, so the next connection rebinds and can prompt again.
     */
    private void checkConnection() {
        if (isWifiConnected()) {
            binding.tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvStatus.setText(R.string.wf_connected);
            binding.ivStatus.setImageResource(R.drawable.ic_wifi_connected);
            binding.tvContentStatusWifi.setVisibility(View.GONE);
            binding.btOpenWifi.setVisibility(View.GONE);
            try {
                if (!isBound) {
                    bindService(new Intent(WebMirroringActivity.this, AppService.class), serviceConnection, BIND_AUTO_CREATE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.tvStatus.setText(R.string.wf_disconnected);
            binding.tvStatus.setTextColor(Color.parseColor("#FF0000"));
            binding.ivStatus.setImageResource(R.drawable.ic_wifi_disconnected);
            binding.tvContentStatusWifi.setVisibility(View.VISIBLE);
            binding.tvContentStatusWifi.setText(getString(R.string.please_connect_to_the_wifi_first));
            binding.tvAdd.setVisibility(View.GONE);
            binding.btCopy.setVisibility(View.GONE);
            binding.btCopyLink.setVisibility(View.VISIBLE);
            try{
                if (isStreaming) {
                    // Clearing the stored grant makes the next client connection ask for capture
                    // permission anew.
                    AppService.data = null;
                    if (appService != null) {
                        appService.stopStream();
                        appService.stopSelf();
                    }
                    if (serviceConnection != null) {
                        unbindService(serviceConnection);
                    }
                    isShowingPermission = false;
                    isBound = false;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_mirroring;
    }

    @Override
    protected void initView() {
        AdmobManager.getInstance().loadBanner(this, "ca-app-pub-0000000000000000/0000000000", binding.frAd);
        AppOpenManager.getInstance().hideNativeOrBannerWhenShowOpenApp(binding.frAd);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // Registered only on API 26 and above, matching the same version check around
        // unregisterReceiver in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(receiver, filter, RECEIVER_EXPORTED);
        }
    }

    @Override
    protected void addEvent() {
        binding.btBack.setOnClickListener(view -> {
            logEvent("click_webmirroring_return", "8greb3");
            onBackPressed();
        });
        binding.btOpenWifi.setOnClickListener(view -> {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        });
        binding.btStopMirroring.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.btCopy.setOnClickListener(view -> {
            logEvent("click_web_mirroring_copy", "xg89j9");
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", binding.tvAdd.getText().toString().trim() + "");
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "Copied in clipboard", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Any non-null data is taken as a grant: it is stored in AppService.data and the stream is
     * started if the service is bound. Null data means denial: the stream is stopped, the service
     * unbound, the flags reset and DenyStreamDialog shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppOpenManager.getInstance().enableAppResume();
        if (data != null) {
            AppService.data = data;
            if (appService != null) {
                appService.startStream();
            }
            binding.tvContentStatusWifi.setVisibility(View.VISIBLE);
            binding.tvContentStatusWifi.setText("Now, your screen is mirroring on web browse");
            binding.btStopMirroring.setVisibility(View.VISIBLE);
            isShowingPermission = false;
        } else {
            if (appService != null) {
                appService.stopStream();
            }
            unbindService(serviceConnection);
            // Reset here too, as closing the dialog with Back skips its callback.
            isBound = false;
            isShowingPermission = false;
            DenyStreamDialog.start(this, (key, value) -> {
                isShowingPermission = false;
                isBound = false;
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterReceiver(receiver);
        }
        // unbindService throws IllegalArgumentException if the connection is not bound, for
        // example after a Wi-Fi loss unbinds it; the catch keeps destroy from crashing, but any
        // step after the throw is skipped.
        try {
            if (appService != null) {
                appService.stopSelf();
            }

            if (serviceConnection != null) {
                unbindService(serviceConnection);
            }

            Intent intent = new Intent(this, AppService.class);
            stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // A visible stop button means a stream is running, so the user confirms in
        // DisconnectDialog first. Both branches show the back interstitial only when the service
        // is bound and always clear the grant before finishing.
        if (binding.btStopMirroring.getVisibility() == View.VISIBLE) {
            DisconnectDialog.start(this, (key, value) -> {
                try {
                    if (appService != null) {
                        appService.stopStream();
                        showInterWebMirroringBackAds();
                    }
                    AppService.data = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            });
        } else {
            try {
                if (appService != null) {
                    appService.stopStream();
                    showInterWebMirroringBackAds();
                }
                AppService.data = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        }
        logEvent("click_webmirroring_return");
    }

    /**
     * Uses the same remote-config key as showInterWebMirroringBackAds, so the ad loaded on resume
     * is the one shown on back.
     */
    protected void loadInterWebMirroringBackAds() {
        InterWebMirroringBackExecutor.INSTANCE.loadInterAds(this, null, Const.KEY_SHOW_INTER_WEB_MIRRORING_BACK);
    }

    protected void showInterWebMirroringBackAds() {
        InterWebMirroringBackExecutor.INSTANCE.showInterAds(this, Const.KEY_SHOW_INTER_WEB_MIRRORING_BACK);
    }
}
