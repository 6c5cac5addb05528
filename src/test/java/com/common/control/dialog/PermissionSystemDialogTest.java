package com.common.control.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import com.common.control.interfaces.PermissionCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionSystemDialogTest {
    private static final String PERMISSION = Manifest.permission.CAMERA;

    /** Starts the flow without the permission, then answers the system request with grantResult. */
    private List<String> answerRequest(int grantResult) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<String> reports = new ArrayList<>();
        PermissionSystemDialog.start(activity, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                reports.add("granted");
            }

            @Override
            public void onPermissionDenied() {
                reports.add("denied");
            }

            @Override
            public void onPressGrant() {
            }

            @Override
            public void onPressDenied() {
            }
        }, PERMISSION);
        assertTrue(reports.isEmpty());

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{PERMISSION}, request.requestedPermissions);
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(PERMISSION);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(PERMISSION);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grantResult});
        return reports;
    }

    @Test
    public void reportsDeniedWhenTheRequestIsRefused() {
        assertEquals(List.of("denied"), answerRequest(PackageManager.PERMISSION_DENIED));
    }

    @Test
    public void reportsGrantedWhenTheRequestIsAllowed() {
        assertEquals(List.of("granted"), answerRequest(PackageManager.PERMISSION_GRANTED));
    }
}
