/*
 * getInstance makes a new object on every call, holding the context. The permission is asked only
 * on Android 13 and later and only while it is not granted; the answer reaches the activity's
 * onRequestPermissionsResult under the request code.
 */
package com.garrovex.supermirror.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.garrovex.supermirror.Const;

/**
 * The notification permission, requested under Const.REQUEST_NOTIFICATION_PERMISSION.
 */
public class PermissionUtils {
    private final Context context;

    private PermissionUtils(Context context) {
        this.context = context;
    }

    public static PermissionUtils getInstance(Context context) {
        return new PermissionUtils(context);
    }

    /**
     * Below Android 13 posting needs no permission, so nothing is asked.
     */
    public void checkAndRequestNotificationPermission(Activity activity) {
        // When the permission is already granted, no dialog appears and the activity gets no
        // result callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, Const.REQUEST_NOTIFICATION_PERMISSION);
        }
    }
}
