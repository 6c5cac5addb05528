// Stand-in for an online image-search service (task.ImageSearchTask): serves the images of a folder whose file names match the query.
package imagesearch;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Usage: ImageSearchServer FOLDER PORT (0 = a free port). It listens on loopback.
 * GET /search?q=TEXT answers a JSON array of the addresses of the folder's images whose file name
 * holds every word of TEXT (case-insensitive; a blank TEXT matches all); GET /images/NAME serves one.
 */
public class ImageSearchServer {
    private static final List<String> TYPES = Arrays.asList("jpg", "jpeg", "png", "webp", "gif", "bmp");
    private final File folder;
    private HttpServer server;

    public ImageSearchServer(File folder) {
        this.folder = folder;
    }

    /**
     * Returns the search address, the value of the setting supermirror.imagesearch.url.
     */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/search", this::search);
        server.createContext("/images/", this::image);
        server.start();
        return base() + "/search";
    }

    public void stop() {
        server.stop(0);
    }

    private String base() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    private void search(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().getRawQuery();
        String text = "";
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.startsWith("q=")) text = URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8);
        }
        String[] words = text.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<String> urls = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase(Locale.ROOT);
                if (file.isFile() && TYPES.contains(name.substring(name.lastIndexOf('.') + 1)) && matches(name, words)) {
                    urls.add(base() + "/images/" + URLEncoder.encode(file.getName(), StandardCharsets.UTF_8).replace("+", "%20"));
                }
            }
        }
        System.out.println("[image search] \"" + text + "\": " + urls.size() + " images");
        send(exchange, 200, "application/json", new Gson().toJson(urls).getBytes(StandardCharsets.UTF_8));
    }

    private static boolean matches(String name, String[] words) {
        for (String word : words) {
            if (!name.contains(word)) return false;
        }
        return true;
    }

    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        File file = new File(folder, name);
        if (name.contains("/") || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(file.toPath());
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 2 || !new File(args[0]).isDirectory()) {
            System.err.println("Usage: ImageSearchServer FOLDER PORT");
            System.exit(2);
        }
        String url = new ImageSearchServer(new File(args[0])).start(Integer.parseInt(args[1]));
        System.out.println("[image search] serving " + args[0] + " at " + url
                + "; start the app with -Dsupermirror.imagesearch.url=" + url);
        Thread.currentThread().join();
    }
}
