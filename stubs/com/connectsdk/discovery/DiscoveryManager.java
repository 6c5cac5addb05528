// Stand-in for Connect SDK's DiscoveryManager: finds TVs by asking, over HTTP, the addresses named in the setting supermirror.tv.hosts.
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public class DiscoveryManager {
    public enum PairingLevel {OFF, ON}

    /**
     * System property: the TVs to ask, "host:port" separated by commas.
     */
    public static final String HOSTS_PROPERTY = "supermirror.tv.hosts";
    private static final long SEARCH_INTERVAL_MS = 5000;
    private static Context context;
    private static DiscoveryManager instance;
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Found TVs by "host:port".
     */
    private final Map<String, ConnectableDevice> devices = new HashMap<>();
    private List<CapabilityFilter> capabilityFilters = new ArrayList<>();
    private PairingLevel pairingLevel = PairingLevel.OFF;
    private boolean typesRegistered;
    private boolean failureReported;
    private ScheduledExecutorService worker;

    public static synchronized void init(Context context) {
        DiscoveryManager.context = context.getApplicationContext();
    }

    public static synchronized DiscoveryManager getInstance() {
        if (context == null) throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        if (instance == null) instance = new DiscoveryManager();
        return instance;
    }

    /**
     * Stops the search and forgets the TVs found, so a new start reports each one as added.
     */
    public static synchronized void destroy() {
        if (instance == null) return;
        synchronized (instance) {
            instance.stop();
            instance.devices.clear();
        }
    }

    /**
     * A TV passes when it has every capability of at least one filter.
     */
    public synchronized void setCapabilityFilters(CapabilityFilter... filters) {
        capabilityFilters = Arrays.asList(filters);
    }

    /**
     * Searches for the stand-in TV's HTTP service; without it there is nothing to search for.
     */
    public synchronized void registerDefaultDeviceTypes() {
        typesRegistered = true;
    }

    /**
     * OFF leaves out TVs that ask for pairing.
     */
    public synchronized void setPairingLevel(PairingLevel pairingLevel) {
        this.pairingLevel = pairingLevel;
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    /**
     * Asks every address at once, then every SEARCH_INTERVAL_MS until stopped.
     */
    public synchronized void start() {
        if (worker != null) return;
        ScheduledExecutorService self = Util.newWorker("tv-discovery");
        worker = self;
        self.scheduleWithFixedDelay(() -> search(self), 0, SEARCH_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        if (worker == null) return;
        worker.shutdownNow();
        worker = null;
    }

    public void refresh() {
        stop();
        start();
    }

    private void search(ScheduledExecutorService self) {
        String setting = System.getProperty(HOSTS_PROPERTY, "").trim();
        List<String> hosts = new ArrayList<>();
        for (String host : setting.split(",")) {
            if (host.trim().contains(":")) hosts.add(host.trim());
        }
        synchronized (this) {
            if (worker != self) return;
            if (typesRegistered && !hosts.isEmpty()) {
                failureReported = false;
            } else {
                // reported once, as the caller may restart the search on failure
                if (!failureReported) {
                    ServiceCommandError error = new ServiceCommandError(0, "No TV to search for: set " + HOSTS_PROPERTY + " to host:port[,host:port...]");
                    each(listener -> listener.onDiscoveryFailed(this, error));
                }
                failureReported = true;
                return;
            }
        }
        for (String host : hosts) {
            JsonObject info;
            try {
                info = Util.request("http://" + host + "/info", null, null);
            } catch (IOException e) {
                info = null;
            }
            synchronized (this) {
                if (worker != self) return;
                try {
                    found(host, info != null && accepts(info) ? info : null);
                } catch (RuntimeException e) {
                    found(host, null);
                }
            }
        }
    }

    /**
     * info is null when the TV did not answer or does not pass; a malformed answer throws.
     */
    private void found(String host, JsonObject info) {
        ConnectableDevice known = devices.get(host);
        if (known != null && (info == null || !known.getId().equals(info.get("id").getAsString()))) {
            devices.remove(host);
            each(listener -> listener.onDeviceRemoved(this, known));
        } else if (known != null) {
            if (known.update(info)) each(listener -> listener.onDeviceUpdated(this, known));
            return;
        }
        if (info == null) return;
        ConnectableDevice device = new ConnectableDevice(host, info);
        devices.put(host, device);
        each(listener -> listener.onDeviceAdded(this, device));
    }

    private boolean accepts(JsonObject info) {
        if (pairingLevel == PairingLevel.OFF && !"none".equals(info.get("pairing").getAsString())) return false;
        if (capabilityFilters.isEmpty()) return true;
        List<String> capabilities = new ArrayList<>();
        info.getAsJsonArray("capabilities").forEach(capability -> capabilities.add(capability.getAsString()));
        for (CapabilityFilter filter : capabilityFilters) {
            if (filter.matches(capabilities)) return true;
        }
        return false;
    }

    private void each(Consumer<DiscoveryManagerListener> event) {
        Util.runOnUI(() -> {
            for (DiscoveryManagerListener listener : listeners) event.accept(listener);
        });
    }
}
