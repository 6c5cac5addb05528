// Stand-in for com.common.control's permission flow: the system permission request and its result.
package com.common.control.dialog;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.common.control.interfaces.PermissionCallback;
import com.common.control.utils.PermissionUtils;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class PermissionSystemDialog {
    private static final AtomicInteger nextKey = new AtomicInteger();

    public static void start(ComponentActivity activity, PermissionCallback callback, String... permissions) {
        if (PermissionUtils.permissionGranted(activity, permissions)) {
            callback.onPermissionGranted();
            return;
        }
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("PermissionSystemDialog#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher.get().unregister();
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onPermissionGranted();
                    } else {
                        callback.onPermissionDenied();
                    }
                }));
        launcher.get().launch(permissions);
    }
}
