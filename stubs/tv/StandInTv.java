// Stand-in TV: a small HTTP program playing a smart TV for the Connect SDK replacement (discovery, pairing, media, volume).
package tv;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Usage: StandInTv NAME MODEL none|pin|firstscreen PORT (0 = a free port). It listens on loopback.
 * A PIN is printed when asked for; a first-screen request is answered by typing "ok" or "no".
 */
public class StandInTv {
    private static final String[] CAPABILITIES = {"MediaPlayer.Display.Image", "MediaPlayer.Play.Video",
            "MediaPlayer.Play.Audio", "MediaControl.Play", "MediaControl.Pause", "MediaControl.Stop",
            "MediaControl.Seek", "MediaControl.Position", "MediaControl.Duration", "MediaControl.PlayState",
            "VolumeControl.UpDown", "VolumeControl.Mute.Get", "VolumeControl.Mute.Set"};
    private static final long PAIRING_TIMEOUT_MS = 60000;
    /**
     * Assumed for media whose length cannot be read from its header (most MP3s).
     */
    private static final long FALLBACK_BYTES_PER_SECOND = 128000 / 8;
    private final String id = UUID.randomUUID().toString();
    private final String name;
    private final String model;
    private final String pairingMode;
    private final SecureRandom random = new SecureRandom();
    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "stand-in-tv");
        thread.setDaemon(true);
        return thread;
    });
    private HttpServer server;
    /**
     * client id to its token.
     */
    private final Map<String, String> paired = new HashMap<>();
    /**
     * First-screen requests: client id to the time asked.
     */
    private final Map<String, Long> waiting = new HashMap<>();
    private String pin;
    private String pinClient;

    private String url;
    private String mime;
    private String title;
    private String error;
    private Download download;
    private int generation;
    private String state = "Idle";
    /**
     * Position (ms) at the time since, when the state last changed.
     */
    private long base;
    private long since;
    private long duration;
    private int volume = 20;
    private boolean mute;

    public StandInTv(String name, String model, String pairingMode) {
        if (!pairingMode.matches("none|pin|firstscreen")) throw new IllegalArgumentException("pairing: none|pin|firstscreen");
        this.name = name;
        this.model = model;
        this.pairingMode = pairingMode;
    }

    /**
     * Returns the port listened on.
     */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(threads);
        server.start();
        return getPort();
    }

    public synchronized int getPort() {
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        server.stop(0);
        generation++;
    }

    /**
     * The PIN on screen, null when none is asked for.
     */
    public synchronized String getPin() {
        return pin;
    }

    /**
     * Answers, on the TV, every first-screen pairing request waiting.
     */
    public synchronized void confirmPairing(boolean accept) {
        for (String client : waiting.keySet()) {
            if (accept) grant(client);
            log((accept ? "Accepted" : "Refused") + " pairing of " + client);
        }
        waiting.clear();
    }

    /**
     * state (Idle, Buffering, Playing, Paused, Finished), position and duration in ms, volume
     * 0-100, mute, and the media asked for with the bytes of it that arrived.
     */
    public synchronized JsonObject getStatus() {
        long position = position();
        JsonObject status = new JsonObject();
        status.addProperty("state", state);
        status.addProperty("position", position);
        status.addProperty("duration", duration);
        status.addProperty("volume", volume);
        status.addProperty("mute", mute);
        status.addProperty("url", url);
        status.addProperty("mime", mime);
        status.addProperty("title", title);
        status.addProperty("bytes", download == null ? 0 : download.count);
        status.addProperty("error", error);
        return status;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject answer;
        try {
            String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            JsonObject body = "POST".equals(exchange.getRequestMethod())
                    ? JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    : null;
            answer = answer(route, body, exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders().getFirst("Authorization"));
        } catch (Status e) {
            code = e.code;
            answer = new JsonObject();
            answer.addProperty("error", e.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            answer = new JsonObject();
            answer.addProperty("error", String.valueOf(e));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonObject answer(String route, JsonObject body, String query, String authorization) {
        switch (route) {
            case "GET /info":
                return info();
            case "POST /pair":
                return pair(body.get("client").getAsString(), body.has("pin") ? body.get("pin").getAsString() : null);
            case "GET /pair":
                return pairState(query == null ? "" : URLDecoder.decode(query.replaceFirst("^client=", ""), StandardCharsets.UTF_8));
            default:
        }
        if (authorization == null || !paired.containsValue(authorization.replaceFirst("^Bearer ", ""))) {
            throw new Status(401, "not paired");
        }
        switch (route) {
            case "POST /disconnect":
                paired.values().remove(authorization.replaceFirst("^Bearer ", ""));
                log("A client disconnected");
                return new JsonObject();
            case "POST /play":
                return play(body.get("url").getAsString(), text(body, "mime"), text(body, "title"));
            case "POST /control":
                return control(body.get("action").getAsString(), body.has("position") ? body.get("position").getAsLong() : 0);
            case "POST /volume":
                if (body.has("step")) volume = Math.max(0, Math.min(100, volume + body.get("step").getAsInt()));
                if (body.has("mute")) mute = body.get("mute").getAsBoolean();
                log("Volume " + volume + (mute ? " (muted)" : ""));
                return getStatus();
            case "GET /status":
                return getStatus();
            default:
                throw new Status(404, "no " + route);
        }
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    private JsonObject info() {
        JsonObject info = new JsonObject();
        info.addProperty("id", id);
        info.addProperty("name", name);
        info.addProperty("model", model);
        info.addProperty("pairing", pairingMode);
        info.addProperty("service", "Stand-in TV");
        JsonArray capabilities = new JsonArray();
        for (String capability : CAPABILITIES) capabilities.add(capability);
        info.add("capabilities", capabilities);
        return info;
    }

    private JsonObject pair(String client, String givenPin) {
        if (paired.containsKey(client) || pairingMode.equals("none")) return grant(client);
        if (pairingMode.equals("firstscreen")) {
            waiting.put(client, System.currentTimeMillis());
            log("Pairing request from " + client + ": type ok to accept, no to refuse");
            return status("firstscreen");
        }
        if (givenPin == null) {
            pin = String.format("%04d", random.nextInt(10000));
            pinClient = client;
            log("PIN for pairing: " + pin);
            return status("pin");
        }
        boolean right = givenPin.equals(pin) && client.equals(pinClient);
        pin = null;
        pinClient = null;
        if (!right) throw new Status(403, "wrong PIN");
        return grant(client);
    }

    private JsonObject pairState(String client) {
        if (paired.containsKey(client)) return grant(client);
        Long asked = waiting.get(client);
        if (asked != null && System.currentTimeMillis() - asked > PAIRING_TIMEOUT_MS) {
            waiting.remove(client);
            asked = null;
        }
        if (asked == null) throw new Status(403, "pairing refused");
        return status("waiting");
    }

    private JsonObject grant(String client) {
        if (!paired.containsKey(client)) log("Paired with " + client);
        paired.computeIfAbsent(client, c -> UUID.randomUUID().toString());
        JsonObject answer = status("paired");
        answer.addProperty("token", paired.get(client));
        return answer;
    }

    private static JsonObject status(String status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        return answer;
    }

    private JsonObject play(String mediaUrl, String mediaMime, String mediaTitle) {
        url = mediaUrl;
        mime = mediaMime;
        title = mediaTitle;
        error = null;
        download = null;
        int asked = ++generation;
        setState("Buffering", 0);
        duration = 0;
        log("Play " + mediaTitle + " (" + mediaMime + "): " + mediaUrl);
        threads.execute(() -> fetch(asked, mediaUrl, mediaMime != null && mediaMime.startsWith("image/")));
        return getStatus();
    }

    /**
     * Reads the media to its end, then plays it from the start (an image is shown, with no
     * duration).
     */
    private void fetch(int asked, String mediaUrl, boolean image) {
        try (Download in = new Download(new URL(mediaUrl).openStream())) {
            synchronized (this) {
                if (asked == generation) download = in;
            }
            long length = durationOf(in);
            synchronized (this) {
                if (asked != generation) return;
                duration = image ? 0 : length;
                setState("Playing", 0);
                log("Fetched " + in.count + " bytes of " + mediaUrl + (image ? "" : ", " + duration + " ms"));
            }
        } catch (IOException e) {
            synchronized (this) {
                if (asked != generation) return;
                error = String.valueOf(e);
                setState("Idle", 0);
                log("Could not fetch " + mediaUrl + ": " + e);
            }
        }
    }

    private JsonObject control(String action, long position) {
        long now = position();
        switch (action) {
            case "play":
                if (state.equals("Idle") || state.equals("Buffering")) throw new Status(409, "nothing to play");
                setState("Playing", state.equals("Finished") ? 0 : now);
                break;
            case "pause":
                if (state.equals("Playing")) setState("Paused", now);
                break;
            case "stop":
                generation++;
                duration = 0;
                setState("Idle", 0);
                break;
            case "seek":
                if (state.equals("Idle") || state.equals("Buffering")) throw new Status(409, "nothing to seek");
                setState(state.equals("Finished") ? "Paused" : state, Math.max(0, Math.min(duration, position)));
                break;
            default:
                throw new Status(400, "no action " + action);
        }
        log(action + ": " + state + " at " + base + " ms");
        return getStatus();
    }

    private void setState(String newState, long position) {
        state = newState;
        base = position;
        since = System.currentTimeMillis();
    }

    /**
     * Advances while playing; reaching the end finishes the media.
     */
    private long position() {
        if (state.equals("Playing") && duration > 0) {
            long now = base + System.currentTimeMillis() - since;
            if (now >= duration) {
                setState("Finished", duration);
                log("Finished " + url);
            } else {
                return now;
            }
        }
        return base;
    }

    /**
     * Milliseconds of media, reading the stream to its end: MP4 by its movie header, WAV by its
     * byte rate, anything else at FALLBACK_BYTES_PER_SECOND.
     */
    static long durationOf(Download stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        byte[] head = in.readNBytes(12);
        String text = head.length == 12 ? new String(head, StandardCharsets.US_ASCII) : "";
        long byteRate = FALLBACK_BYTES_PER_SECOND;
        long headerBytes = 0;
        if (text.startsWith("ftyp", 4)) {
            long skip = u32(head, 0) - 12;
            while (skip >= 0 && in.skip(skip) == skip) {
                byte[] box = in.readNBytes(8);
                if (box.length < 8) break;
                long size = u32(box, 0);
                long header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                }
                if (size == 0) break;
                skip = size - header;
                if (new String(box, 4, 4, StandardCharsets.US_ASCII).equals("moov") && skip < (1 << 26)) {
                    long movie = movieDuration(in.readNBytes((int) skip));
                    in.transferTo(OutputStream.nullOutputStream());
                    if (movie >= 0) return movie;
                    break;
                }
            }
        } else if (text.startsWith("RIFF") && text.endsWith("WAVE")) {
            byte[] format = in.readNBytes(24);
            if (format.length == 24 && le32(format, 16) > 0) {
                byteRate = le32(format, 16);
                headerBytes = 44;
            }
        }
        in.transferTo(OutputStream.nullOutputStream());
        return Math.max(0, stream.count - headerBytes) * 1000 / byteRate;
    }

    /**
     * From the mvhd box inside a moov box; -1 when there is none.
     */
    private static long movieDuration(byte[] moov) {
        for (int i = 0; i + 8 <= moov.length; i++) {
            if (moov[i] == 'm' && moov[i + 1] == 'v' && moov[i + 2] == 'h' && moov[i + 3] == 'd') {
                int at = i + 4;
                boolean wide = moov[at] == 1;
                int scaleAt = at + 4 + (wide ? 16 : 8);
                if (scaleAt + (wide ? 12 : 8) > moov.length) return -1;
                long timescale = u32(moov, scaleAt);
                long units = wide ? (u32(moov, scaleAt + 4) << 32) | u32(moov, scaleAt + 8) : u32(moov, scaleAt + 4);
                return timescale == 0 ? -1 : units * 1000 / timescale;
            }
        }
        return -1;
    }

    private static long u32(byte[] b, int at) {
        return ((b[at] & 0xFFL) << 24) | ((b[at + 1] & 0xFFL) << 16) | ((b[at + 2] & 0xFFL) << 8) | (b[at + 3] & 0xFFL);
    }

    private static long le32(byte[] b, int at) {
        return ((b[at + 3] & 0xFFL) << 24) | ((b[at + 2] & 0xFFL) << 16) | ((b[at + 1] & 0xFFL) << 8) | (b[at] & 0xFFL);
    }

    private void log(String message) {
        System.out.println("[TV " + name + "] " + message);
    }

    /**
     * Counts the bytes of the media that arrived.
     */
    static class Download extends FilterInputStream {
        volatile long count;

        Download(InputStream in) {
            super(in);
        }

        @Override
        public int read() throws IOException {
            int b = super.read();
            if (b >= 0) count++;
            return b;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            int n = super.read(b, off, len);
            if (n > 0) count += n;
            return n;
        }

        @Override
        public long skip(long n) throws IOException {
            byte[] buffer = new byte[8192];
            long skipped = 0;
            for (int got; skipped < n && (got = read(buffer, 0, (int) Math.min(buffer.length, n - skipped))) > 0; ) {
                skipped += got;
            }
            return skipped;
        }
    }

    private static class Status extends RuntimeException {
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 4) {
            System.err.println("Usage: StandInTv NAME MODEL none|pin|firstscreen PORT");
            System.exit(2);
        }
        StandInTv tv = new StandInTv(args[0], args[1], args[2]);
        int port = tv.start(Integer.parseInt(args[3]));
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        tv.log(args[1] + ", pairing " + args[2] + ", listening on " + host + ":" + port
                + "; start the app with -Dsupermirror.tv.hosts=" + host + ":" + port);
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = console.readLine()) != null; ) {
            if (line.trim().equals("quit")) {
                tv.stop();
                return;
            }
            if (line.trim().matches("ok|no")) tv.confirmPairing(line.trim().equals("ok"));
        }
        Thread.sleep(Long.MAX_VALUE);
    }
}
