// Stand-in for com.common.control's permission callback.
package com.common.control.interfaces;

public interface PermissionCallback {
    void onPermissionGranted();

    void onPermissionDenied();

    void onPressGrant();

    void onPressDenied();
}
