/*
 * Runs one HTTP server per process that lets a TV fetch local media files. A caller first runs
 * startServer, then turns each file path into an address with getUrl, which records the file in a
 * list. serve answers a request only by looking the file up in that list. That list is the state
 * shared between threads, so getUrl and serve both synchronize on the server. getMimeType supplies
 * the response's content type, and hostAddress chooses which of this device's addresses goes into
 * each URL.
 */
package com.garrovex.supermirror.server;

import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.garrovex.supermirror.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import fi.iki.elonen.NanoHTTPD;

/**
 * Serves the local files the app casts, so that the TV can fetch them over this device's network.
 * Only files handed to getUrl are served, at "/<number>/<name>"; any other path answers 404.
 */
public class WebServer extends NanoHTTPD {
    private static WebServer server;
    /**
     * Files in the order they were first asked for, where an entry's index is its number in the
     * URL. Entries are never removed, so an address handed out stays valid while the process
     * lives.
     */
    private final List<File> files = new ArrayList<>();
    /**
     * Application context set by startServer. While it is null, hostAddress skips the Wi-Fi
     * lookup.
     */
    private Context context;

    private WebServer() {
        // any free port
        super(0);
    }

    /**
     * Created on the first call. The method is synchronized so two threads cannot create two
     * servers.
     */
    public static synchronized WebServer getServer() {
        if (server == null) {
            server = new WebServer();
        }
        return server;
    }

    public void startServer(Context context) {
        this.context = context.getApplicationContext();
        try {
            // The second argument, false, means the server's threads are not daemon threads. On
            // failure the error is only logged and the server stays stopped.
            start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        } catch (IOException e) {
            Log.e("WebServer", "start failed", e);
        }
    }

    /**
     * The address at which the TV fetches this local file; an http(s) address is returned as it is.
     */
    public synchronized String getUrl(String path) {
        // Web addresses need no serving and are never added to the list.
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        File file = new File(path);
        // File.equals compares path strings. The same path reuses its number, while another
        // spelling of the same file gets a new one.
        int index = files.indexOf(file);
        if (index < 0) {
            files.add(file);
            index = files.size() - 1;
        }
        // For example, the first file registered, /sdcard/Movies/a b.mp4, becomes host, port, then
        // /0/a%20b.mp4. Uri.encode keeps the name a single path segment.
        return "http://" + hostAddress() + ":" + getListeningPort() + "/" + index + "/" + Uri.encode(file.getName());
    }

    /**
     * The media type of a file or address by its extension, else fallback.
     */
    public static String getMimeType(String path, String fallback) {
        // Addresses are parsed as they are; plain paths are first made into a file Uri.
        String mime = FileUtils.getMimeType(path.startsWith("http") ? Uri.parse(path) : Uri.fromFile(new File(path)));
        if (mime == null) {
            // NanoHTTPD's table goes by extension, lowercased so that clip.MP4 matches mp4.
            mime = getMimeTypeForFile(path.toLowerCase(Locale.US));
        }
        // A generic octet-stream answer counts as unknown, so the caller's fallback is used
        // instead.
        return mime == null || mime.equals("application/octet-stream") ? fallback : mime;
    }

    @Override
    public synchronized Response serve(IHTTPSession session) {
        // getUri() is already percent-decoded
        String[] parts = session.getUri().split("/", 3);
        // For /0/a b.mp4 the split gives "", "0" and "a b.mp4". A non-number, a missing segment,
        // an unknown number or an unreadable file all throw inside the try and end as 404.
        try {
            File file = files.get(Integer.parseInt(parts[1]));
            // The name must match the registered file exactly and the file must still exist. A
            // valid number with a different name is refused.
            if (parts.length == 3 && parts[2].equals(file.getName()) && file.isFile()) {
                // The length sent is the file's size at this moment.
                return newFixedLengthResponse(Response.Status.OK, getMimeType(file.getPath(), "application/octet-stream"),
                        new FileInputStream(file), file.length());
            }
        } catch (RuntimeException | IOException e) {
            // not a served file
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
    }

    /**
     * The Wi-Fi address, else the first IPv4 address of a network interface that is up, else
     * loopback.
     */
    private String hostAddress() {
        WifiManager wifi = context == null ? null : (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // A value of 0 means there is no Wi-Fi address, which sends the lookup on to the
        // interfaces.
        int ip = wifi == null ? 0 : wifi.getConnectionInfo().getIpAddress();
        if (ip != 0) {
            // The int holds the first number in its lowest byte, so 0x04030201 gives 1.2.3.4.
            // Masking each shift with 0xff keeps a negative int's sign bits out of the high octet.
            return String.format(Locale.US, "%d.%d.%d.%d", ip & 0xff, ip >> 8 & 0xff, ip >> 16 & 0xff, ip >> 24 & 0xff);
        }
        try {
            // getNetworkInterfaces can return null, and Collections.list then throws
            // NullPointerException, which is caught below.
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!face.isUp() || face.isLoopback()) continue;
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    if (address instanceof Inet4Address) return address.getHostAddress();
                }
            }
        } catch (SocketException | NullPointerException e) {
            // no interface list
        }
        // Loopback is reachable only from this device, so a TV cannot fetch from it.
        return InetAddress.getLoopbackAddress().getHostAddress();
    }
}
