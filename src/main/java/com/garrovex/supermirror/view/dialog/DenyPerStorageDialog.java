package com.garrovex.supermirror.view.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.airbnb.lottie.LottieAnimationView;
import com.common.control.manager.AppOpenManager;
import com.common.control.utils.PermissionUtils;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.DialogDenyPerStorageBinding;
import com.garrovex.supermirror.task.LoadAudioFile;
import com.garrovex.supermirror.task.LoadVideoFile;
import com.garrovex.supermirror.view.activity.AudioActivity;
import com.garrovex.supermirror.view.OnActionCallback;

/**
 * Activity shown after video or audio storage access was denied. Once access is granted it
 * closes, loads the caller's media and reports them under "KEY_DATA".
 */
public class DenyPerStorageDialog extends BaseActivity<DialogDenyPerStorageBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_deny_per_storage;
    }

    /**
     * Static so the activity launched by start() can reach it; the last start() call wins.
     */
    private static OnActionCallback callback;
    /**
     * True when the audio screen started this one: it then waits for the audio permission and
     * loads audio instead of videos.
     */
    private static boolean isAudio;

    public static void start(Context context, OnActionCallback mCallback) {
        callback = mCallback;
        isAudio = context instanceof AudioActivity;
        Intent starter = new Intent(context, DenyPerStorageDialog.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addEvent() {
        binding.btOk.setOnClickListener(v -> {
            gotoSettings();
        });

        binding.btCancel.setOnClickListener(v -> {
            finish();
            if (callback != null) callback.callback(Const.KEY_CANCEL, null);
        });
    }

    /**
     * onResume runs again when the user comes back from the settings page, so the grant is checked
     * on every return, not once.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // From Android 13 on, videos need READ_MEDIA_VIDEO and audio READ_MEDIA_AUDIO instead of
        // the general storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermissionGrantedAndroid13();
        }else {
            checkPermissionGrantedAndroidBelow13();
        }
    }

    private void checkPermissionGrantedAndroidBelow13() {
        if (PermissionUtils.isStoragePermissionGranted(this)) {
            finish();

            // Without a callback the screen still closes, but no loading starts.
            if (callback != null) load();
            // App resume handling stays disabled while the permission is missing and is enabled
            // again once it is granted.
            AppOpenManager.getInstance().enableAppResume();
        } else {
            AppOpenManager.getInstance().disableAppResume();
        }
    }

    private void checkPermissionGrantedAndroid13() {
        if (PermissionUtils.permissionGranted(this, isAudio ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_MEDIA_VIDEO)) {
            finish();

            if (callback != null) load();
            AppOpenManager.getInstance().enableAppResume();
        } else {
            AppOpenManager.getInstance().disableAppResume();
        }
    }

    /**
     * Loads the caller's media and reports them under "KEY_DATA". The result is read through the
     * static field, so it goes to the callback registered most recently.
     */
    private void load() {
        OnActionCallback loaded = (key, data) -> DenyPerStorageDialog.callback.callback(Const.KEY_DATA, data);
        (isAudio ? new LoadAudioFile(this, loaded) : new LoadVideoFile(this, loaded)).execute();
    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        return null;
    }

    public void gotoSettings() {
        // Opens this app's details page in system settings, found through a "package:" URI built
        // from its own package name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sent after the default back handling so that listeners for "ACTION_FINISH_VIDEO" can
        // close as well.
        sendBroadcast(new Intent(Const.ACTION_FINISH_VIDEO));
    }
}
