// Stand-in for Connect SDK's DeviceService: one TV's HTTP service, which pairs as the TV asks and carries the media, control and volume calls.
package com.connectsdk.service;

import com.connectsdk.core.Util;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * In Connect SDK, DeviceService is a base class whose protocol subclasses add the media and volume
 * capabilities; here this single class speaks one JSON-over-HTTP protocol for them all.
 */
public class DeviceService implements MediaPlayer, MediaControl, VolumeControl {
    public enum PairingType {NONE, FIRST_SCREEN, PIN_CODE, MIXED}

    /**
     * Called on the worker thread.
     */
    public interface DeviceServiceListener {
        /**
         * Connect SDK's listener methods also receive the DeviceService, and an Error on failure
         * or disconnect; these take no service argument, so a listener cannot tell which service
         * called it.
         */
        void onConnectionSuccess();

        void onPairingRequired(DeviceService service, PairingType pairingType);

        void onConnectionFailure(ServiceCommandError error);

        void onDisconnect();
    }

    /**
     * This app as the TV knows it: a paired client keeps its pairing until it disconnects.
     */
    private static final String CLIENT_ID = UUID.randomUUID().toString();
    /**
     * One thread for the calls to every TV, so that each TV gets them in order.
     */
    private static final ScheduledExecutorService WORKER = Util.newWorker("tv-service");
    private final String address;
    private final DeviceServiceListener listener;
    private volatile String token;
    private volatile boolean pairing;

    public DeviceService(String address, DeviceServiceListener listener) {
        this.address = address;
        this.listener = listener;
    }

    public boolean isConnected() {
        return token != null;
    }

    public void connect() {
        pairing = true;
        WORKER.execute(() -> pair(null));
    }

    public void sendPairingKey(String pin) {
        WORKER.execute(() -> pair(pin));
    }

    public void disconnect() {
        String old = token;
        token = null;
        pairing = false;
        WORKER.execute(() -> {
            try {
                Util.request(address + "/disconnect", old, new JsonObject());
            } catch (IOException ignored) {
                // the TV forgets clients it cannot reach
            }
        });
    }

    private void pair(String pin) {
        JsonObject body = new JsonObject();
        body.addProperty("client", CLIENT_ID);
        if (pin != null) body.addProperty("pin", pin);
        try {
            onPairAnswer(Util.request(address + "/pair", null, body));
        } catch (IOException | RuntimeException e) {
            failPairing(e);
        }
    }

    private void onPairAnswer(JsonObject answer) {
        if (!pairing) return;
        switch (answer.get("status").getAsString()) {
            case "paired":
                pairing = false;
                token = answer.get("token").getAsString();
                listener.onConnectionSuccess();
                break;
            case "pin":
                listener.onPairingRequired(this, PairingType.PIN_CODE);
                break;
            case "firstscreen":
                listener.onPairingRequired(this, PairingType.FIRST_SCREEN);
                pollPairing();
                break;
            default:
                pollPairing();
        }
    }

    /**
     * Asks again until the pairing is confirmed or refused on the TV.
     */
    private void pollPairing() {
        WORKER.schedule(() -> {
            try {
                onPairAnswer(Util.request(address + "/pair?client=" + CLIENT_ID, null, null));
            } catch (IOException | RuntimeException e) {
                failPairing(e);
            }
        }, 500, TimeUnit.MILLISECONDS);
    }

    private void failPairing(Exception e) {
        if (!pairing) return;
        pairing = false;
        listener.onConnectionFailure(error(e));
    }

    private static ServiceCommandError error(Exception e) {
        return new ServiceCommandError(e instanceof Util.HttpError ? ((Util.HttpError) e).code : 0, e.getMessage());
    }

    private <T> void call(String path, JsonObject body, Function<JsonObject, T> read, ResponseListener<T> responseListener) {
        WORKER.execute(() -> {
            try {
                T result = read.apply(Util.request(address + path, token, body));
                if (responseListener != null) Util.runOnUI(() -> responseListener.onSuccess(result));
            } catch (IOException | RuntimeException e) {
                boolean lost = e instanceof Util.HttpError ? ((Util.HttpError) e).code == 401 : e instanceof IOException;
                if (lost && token != null) {
                    token = null;
                    listener.onDisconnect();
                }
                ServiceCommandError error = error(e);
                if (responseListener != null) Util.runOnUI(() -> responseListener.onError(error));
            }
        });
    }

    private void command(String path, JsonObject body, ResponseListener<Object> responseListener) {
        call(path, body, answer -> answer, responseListener);
    }

    private void control(String action, long position, ResponseListener<Object> responseListener) {
        JsonObject body = new JsonObject();
        body.addProperty("action", action);
        body.addProperty("position", position);
        command("/control", body, responseListener);
    }

    private void launch(String url, String mimeType, String title, ResponseListener<Object> responseListener) {
        JsonObject body = new JsonObject();
        body.addProperty("url", url);
        body.addProperty("mime", mimeType);
        body.addProperty("title", title);
        command("/play", body, responseListener);
    }

    @Override
    public void displayImage(String url, String mimeType, String title, ResponseListener<Object> responseListener) {
        launch(url, mimeType, title, responseListener);
    }

    @Override
    public void playMedia(String url, String mimeType, String title, ResponseListener<Object> responseListener) {
        launch(url, mimeType, title, responseListener);
    }

    @Override
    public void play(ResponseListener<Object> responseListener) {
        control("play", 0, responseListener);
    }

    @Override
    public void pause(ResponseListener<Object> responseListener) {
        control("pause", 0, responseListener);
    }

    @Override
    public void stop(ResponseListener<Object> responseListener) {
        control("stop", 0, responseListener);
    }

    @Override
    public void seek(long position, ResponseListener<Object> responseListener) {
        control("seek", position, responseListener);
    }

    @Override
    public void getPlayState(PlayStateListener responseListener) {
        call("/status", null, answer -> PlayStateStatus.valueOf(answer.get("state").getAsString()), responseListener);
    }

    @Override
    public void getPosition(PositionListener responseListener) {
        call("/status", null, answer -> answer.get("position").getAsLong(), responseListener);
    }

    @Override
    public void getDuration(DurationListener responseListener) {
        call("/status", null, answer -> answer.get("duration").getAsLong(), responseListener);
    }

    @Override
    public void volumeUp(ResponseListener<Object> responseListener) {
        volumeStep(1, responseListener);
    }

    @Override
    public void volumeDown(ResponseListener<Object> responseListener) {
        volumeStep(-1, responseListener);
    }

    private void volumeStep(int step, ResponseListener<Object> responseListener) {
        JsonObject body = new JsonObject();
        body.addProperty("step", step);
        command("/volume", body, responseListener);
    }

    @Override
    public void setMute(boolean isMute, ResponseListener<Object> responseListener) {
        JsonObject body = new JsonObject();
        body.addProperty("mute", isMute);
        command("/volume", body, responseListener);
    }

    @Override
    public void getMute(MuteListener responseListener) {
        call("/status", null, answer -> answer.get("mute").getAsBoolean(), responseListener);
    }
}
