/*
 * Activity shown after photo storage access was denied. Ok opens the app's system settings page.
 * On every resume, including the return from settings, it checks the image permission that fits
 * the running Android version. Once access is granted it finishes, loads image folders through
 * LoadFolderImage, hands them to the static callback under Const.KEY_DATA and re-enables
 * AppOpenManager's app resume handling. While access is still denied, that handling is disabled.
 * Cancel finishes and reports Const.KEY_CANCEL.
 */
package com.garrovex.supermirror.view.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import com.garrovex.supermirror.task.LoadFolderImage;
import com.garrovex.supermirror.view.OnActionCallback;

public class DenyPhotoStorageDialog extends BaseActivity<DialogDenyPerStorageBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_deny_per_storage;
    }

    /**
     * Set by start and shared by all instances, so a later start replaces the callback of an
     * earlier one.
     */
    private static OnActionCallback callback;

    public static void start(Context context, OnActionCallback mCallback) {
        callback = mCallback;
        Intent starter = new Intent(context, DenyPhotoStorageDialog.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        // Portrait is locked on every version except API 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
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

    @Override
    protected void onResume() {
        super.onResume();

        // From Android 13 on, images need READ_MEDIA_IMAGES instead of the general storage
        // permission, so the check branches on the SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermissionGrantedAndroid13();
        }else {
            checkPermissionGrantedAndroidBelow13();
        }
    }

    private void checkPermissionGrantedAndroidBelow13() {
        if (PermissionUtils.isStoragePermissionGranted(this)) {
            // Returning from the settings page triggers onResume, which is how a new grant is
            // noticed. The screen is already finishing when the loaded folders arrive.
            finish();

            if (callback != null)
                new LoadFolderImage(this, new OnActionCallback() {
                    @Override
                    public void callback(String key, Object data) {
                        // Reads the static field when the result is delivered, so the result goes
                        // to the callback registered most recently, not necessarily the one
                        // checked before loading.
                        DenyPhotoStorageDialog.callback.callback(Const.KEY_DATA, data);
                    }
                }).execute();
            AppOpenManager.getInstance().enableAppResume();
        } else {
            // Still denied, for example after coming back from settings without granting, so the
            // screen stays open.
            AppOpenManager.getInstance().disableAppResume();
        }
    }

    private void checkPermissionGrantedAndroid13() {
        if (PermissionUtils.permissionGranted(this, Manifest.permission.READ_MEDIA_IMAGES)) {
            finish();

            if (callback != null)
                new LoadFolderImage(this, new OnActionCallback() {
                    @Override
                    public void callback(String key, Object data) {
                        DenyPhotoStorageDialog.callback.callback(Const.KEY_DATA, data);
                    }
                }).execute();
            AppOpenManager.getInstance().enableAppResume();
        } else {
            AppOpenManager.getInstance().disableAppResume();
        }
    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        return null;
    }

    public void gotoSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Tells receivers of Const.ACTION_FINISH_PHOTO that the user backed out without granting
        // access.
        sendBroadcast(new Intent(Const.ACTION_FINISH_PHOTO));
    }
}
