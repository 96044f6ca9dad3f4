/*
 * A replacement for the app's content backends, which can't be had: the video, image and quote
 * servers that RetrofitClient names (videos.example, images.example, quotes.example) and the
 * Firebase Realtime Database that holds the "ID" node of ad unit ids. One small HTTP server on
 * 127.0.0.1 answers the eight VideoApiService calls from a data file (stubs/server/data.json, or
 * the path in the system property "stubs.data"), filtering it for real, serves the media files the
 * data names as placeholder bytes, and serves the database tree in its REST form (GET <path>.json).
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ContentServer {
    /** The settings that the app reads, in the order main prints them. */
    private static final String[] SETTINGS = {"videos.base.url", "images.base.url", "quotes.base.url", "firebase.database.url"};

    private final JsonObject data;
    private final HttpServer server;

    private ContentServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("stubs.data", "stubs/server/data.json")), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Loads the data file and starts serving on 127.0.0.1; port 0 takes a free port. */
    public static ContentServer start(int port) {
        try {
            return new ContentServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Sets the four settings so that the app's clients talk to this server. */
    public void pointAppAtThis() {
        System.setProperty("videos.base.url", base() + "videos/");
        System.setProperty("images.base.url", base() + "images/");
        System.setProperty("quotes.base.url", base() + "quotes/");
        System.setProperty("firebase.database.url", base() + "firebase");
    }

    public static void main(String[] args) throws InterruptedException {
        ContentServer contentServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        contentServer.pointAppAtThis();
        for (String key : SETTINGS) {
            System.out.println("-D" + key + "=" + System.getProperty(key));
        }
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            Object reply = null;
            if (path.startsWith("/media/")) {
                String name = path.substring("/media/".length());
                if (data.toString().contains("\"media/" + name + "\"")) {
                    send(exchange, 200, contentType(name), media(name));
                    return;
                }
            } else if (path.startsWith("/firebase/") && path.endsWith(".json")) {
                JsonElement node = data.get("firebase");
                for (String child : path.substring("/firebase/".length(), path.length() - ".json".length()).split("/")) {
                    if (!child.isEmpty()) {
                        node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(child) : null;
                    }
                }
                reply = String.valueOf(node);
            } else {
                // The endpoint is the last path segment, whichever of the three prefixes it comes under.
                reply = api(path.substring(path.lastIndexOf('/') + 1), form(exchange));
            }
            // Media paths in the data are relative; the reply makes them absolute on this server.
            String body = reply == null ? "{\"error\":\"not found\"}" : reply.toString().replace("\"media/", "\"" + base() + "media/");
            send(exchange, reply == null ? 404 : 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JsonObject api(String endpoint, Map<String, String> form) {
        switch (endpoint) {
            case "categoryWiseVideo":
                return reply(select("videos", item -> text(item, "Category").equals(form.get("category_Id"))), true);
            case "searchVideoApi":
                String tag = form.getOrDefault("tag", "").toLowerCase(Locale.ROOT);
                return reply(select("videos", item -> (text(item, "VideoTitle") + "\n" + text(item, "Tag")).toLowerCase(Locale.ROOT).contains(tag)), true);
            case "trandingVideos":
                List<JsonObject> videos = select("videos", item -> true);
                videos.sort(Comparator.comparingLong((JsonObject item) -> Long.parseLong(text(item, "View"))).reversed());
                return reply(videos, true);
            case "categories-for-motivational":
                return reply(select("quoteCategories", item -> true), false);
            case "quotes":
                return reply(select("quotes", item -> text(item, "category_id").equals(form.get("cat_id"))), false);
            case "get-status-categories":
                return reply(select("statusCategories", item -> text(item, "language").equalsIgnoreCase(form.get("language"))), false);
            case "get-status":
                return reply(select("statuses", item -> text(item, "category_id").equals(form.get("cat_id"))
                        && text(item, "language").equalsIgnoreCase(form.get("language"))), false);
            default:
                return null;
        }
    }

    /** The items of one data list that pass the test. */
    private List<JsonObject> select(String list, Predicate<JsonObject> test) {
        List<JsonObject> selected = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (test.test(element.getAsJsonObject())) {
                selected.add(element.getAsJsonObject());
            }
        }
        return selected;
    }

    private static String text(JsonObject item, String key) {
        return item.has(key) ? item.get(key).getAsString() : "";
    }

    /** A reply in the caller's shape: the video lists as success and VideoData, the others as result, message and data. */
    private static JsonObject reply(List<JsonObject> items, boolean videos) {
        JsonObject reply = new JsonObject();
        if (videos) {
            reply.addProperty("success", items.isEmpty() ? 0 : 1);
        } else {
            reply.addProperty("result", items.isEmpty() ? "failure" : "success");
            reply.addProperty("message", items.isEmpty() ? "No data found" : items.size() + " found");
        }
        reply.add(videos ? "VideoData" : "data", new Gson().toJsonTree(items));
        return reply;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String contentType(String name) {
        return name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png" : "image/jpeg";
    }

    /** Placeholder bytes: an MP4 file-type box padded to 512 bytes, or a 16x16 image in one colour taken from the name. */
    private static byte[] media(String name) throws IOException {
        if (name.endsWith(".mp4")) {
            ByteBuffer video = ByteBuffer.allocate(512);
            video.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                    .put("isommp41".getBytes(StandardCharsets.US_ASCII)).putInt(488).put("free".getBytes(StandardCharsets.US_ASCII));
            return video.array();
        }
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[16 * 16];
        Arrays.fill(pixels, name.hashCode() & 0xFFFFFF);
        image.setRGB(0, 0, 16, 16, pixels, 0, 16);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, name.endsWith(".png") ? "png" : "jpg", out);
        return out.toByteArray();
    }

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    /** Answers as a file server does: a Range from a start gets 206 and that part, HEAD gets the length and no body. */
    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        Matcher range = RANGE.matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Range")));
        if (code == 200 && range.matches() && Long.parseLong(range.group(1)) < body.length) {
            int from = Integer.parseInt(range.group(1));
            int to = range.group(2).isEmpty() ? body.length - 1 : (int) Math.min(Long.parseLong(range.group(2)), body.length - 1);
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            body = Arrays.copyOfRange(body, from, to + 1);
            code = 206;
        }
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
    }
}
