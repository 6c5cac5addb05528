/*
 * Pairs what discovery reports about one TV with its Connect SDK device object, plus the row's
 * display state. Every field starts null or 0 and is filled through setters.
 */
package com.garrovex.supermirror.model;

import com.connectsdk.device.ConnectableDevice;

/**
 * A discovered TV as a row of the device list. deviceSelected is the drawable of the row's
 * selection mark.
 */
public class DeviceModel {
    private String deviceId;
    private String deviceIp;
    private String deviceName;
    private String modelNumber;
    /**
     * The only source of derived data here: getServiceName reads from it.
     */
    private ConnectableDevice connectableDevice;
    private int deviceSelected;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public ConnectableDevice getConnectableDevice() {
        return connectableDevice;
    }

    public void setConnectableDevice(ConnectableDevice connectableDevice) {
        this.connectableDevice = connectableDevice;
    }

    /**
     * The services the TV was found through, e.g. "DLNA".
     */
    public String getServiceName() {
        // Null until a device object has been set. After that, the library builds the text from
        // the device's services.
        return connectableDevice == null ? null : connectableDevice.getConnectedServiceNames();
    }

    public int getDeviceSelected() {
        return deviceSelected;
    }

    public void setDeviceSelected(int deviceSelected) {
        this.deviceSelected = deviceSelected;
    }
}
