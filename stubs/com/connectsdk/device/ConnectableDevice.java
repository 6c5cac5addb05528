// Stand-in for Connect SDK's ConnectableDevice: a TV found by discovery, connected through its DeviceService.
package com.connectsdk.device;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class ConnectableDevice {
    private final String id;
    private final String ipAddress;
    private String friendlyName;
    private String modelName;
    private String serviceName;
    private final DeviceService service;
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * address is "host:port"; info is the TV's /info answer.
     */
    public ConnectableDevice(String address, JsonObject info) {
        id = info.get("id").getAsString();
        ipAddress = address.substring(0, address.lastIndexOf(':'));
        update(info);
        service = new DeviceService("http://" + address, new DeviceService.DeviceServiceListener() {
            @Override
            public void onConnectionSuccess() {
                each(listener -> listener.onDeviceReady(ConnectableDevice.this));
            }

            @Override
            public void onPairingRequired(DeviceService deviceService, DeviceService.PairingType pairingType) {
                each(listener -> listener.onPairingRequired(ConnectableDevice.this, deviceService, pairingType));
            }

            @Override
            public void onConnectionFailure(ServiceCommandError error) {
                each(listener -> listener.onConnectionFailed(ConnectableDevice.this, error));
            }

            @Override
            public void onDisconnect() {
                each(listener -> listener.onDeviceDisconnected(ConnectableDevice.this));
            }
        });
    }

    /**
     * Takes a newer /info answer; true when the name, model or service changed.
     */
    public boolean update(JsonObject info) {
        String newName = info.get("name").getAsString();
        String newModel = info.get("model").getAsString();
        String newService = info.get("service").getAsString();
        boolean changed = !newName.equals(friendlyName) || !newModel.equals(modelName) || !newService.equals(serviceName);
        friendlyName = newName;
        serviceName = newService;
        modelName = newModel;
        return changed;
    }

    public String getId() {
        return id;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getModelName() {
        return modelName;
    }

    /**
     * The TV's service it was found through (one service here).
     */
    public String getConnectedServiceNames() {
        return serviceName;
    }

    private void each(Consumer<ConnectableDeviceListener> event) {
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener listener : listeners) event.accept(listener);
        });
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    /**
     * Pairs as the TV asks; a connected device reports ready again at once.
     */
    public void connect() {
        if (service.isConnected()) {
            each(listener -> listener.onDeviceReady(this));
        } else {
            service.connect();
        }
    }

    public boolean isConnected() {
        return service.isConnected();
    }

    public void sendPairingKey(String pairingKey) {
        service.sendPairingKey(pairingKey);
    }

    public void disconnect() {
        service.disconnect();
        each(listener -> listener.onDeviceDisconnected(this));
    }

    /**
     * Never null in this stub, because the one service carries every capability; Connect SDK
     * returns null when no service of the device supports the capability.
     */
    public MediaPlayer getMediaPlayer() {
        return service;
    }

    public MediaControl getMediaControl() {
        return service;
    }

    public VolumeControl getVolumeControl() {
        return service;
    }
}
