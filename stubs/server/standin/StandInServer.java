/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the endpoints of ApiServices with real state, seeded from seed.json. Every answer is the
 * envelope {"status", "message", "data"} with HTTP 200; uploaded files are kept and served back
 * from /files/. Each area of the API registers its routes here (AccountApi, QuestionApi, ...).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class StandInServer {

    public static final String API = "/ask-question-api/";
    public static final String LOGGED_IN_ELSEWHERE = "您的帳號已在其他位置登入";

    /** An answer that is not a success: its message is shown by the app. */
    public static class Refused extends Exception {
        public Refused(String message) {
            super(message);
        }
    }

    public interface Handler {
        /** @return the envelope's data */
        Object handle(Request request) throws Refused;
    }

    public static class Request {
        public final Map<String, String> fields = new HashMap<>();
        public final Map<String, List<byte[]>> files = new HashMap<>();
        public User user;
        /** The envelope's message when the call succeeds. */
        public String message = "";

        public String field(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        public List<byte[]> files(String name) {
            return files.getOrDefault(name, new ArrayList<>());
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final JsonObject seed;
    public final AccountApi accounts;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> needsUser = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final AtomicInteger busy = new AtomicInteger();
    private final AtomicInteger handled = new AtomicInteger();
    private HttpServer http;

    public StandInServer() {
        try (InputStream in = StandInServer.class.getResourceAsStream("/seed.json")) {
            seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        accounts = new AccountApi(this);
        new QuestionApi(this);
        new EssayApi(this);
        new NewsApi(this);
    }

    public void route(String path, boolean withUser, Handler handler) {
        routes.put(path, handler);
        needsUser.put(path, withUser);
    }

    /** A new numeric id, unique in this server. */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public StandInServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The API's base URL, for the app's setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API;
    }

    /** Keeps an uploaded file and answers the absolute URL it is served from. */
    public String storeFile(byte[] bytes) {
        String name = newId() + extension(bytes);
        files.put(name, bytes);
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/files/" + name;
    }

    /** The bytes of a file this server serves, by its URL. */
    public byte[] file(String url) {
        return files.get(url.substring(url.lastIndexOf('/') + 1));
    }

    /** A small picture of one colour ("#RRGGBB"). */
    public static byte[] png(String colour) {
        BufferedImage image = new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(colour.substring(1), 16);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 24; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String extension(byte[] b) {
        if (b.length > 8 && b[0] == (byte) 0x89 && b[1] == 'P') return ".png";
        if (b.length > 2 && b[0] == (byte) 0xFF && b[1] == (byte) 0xD8) return ".jpg";
        if (b.length > 8 && b[4] == 'f' && b[5] == 't' && b[6] == 'y' && b[7] == 'p') return ".mp4";
        if (b.length > 2 && b[0] == (byte) 0xFF && (b[1] & 0xF0) == 0xF0) return ".aac";
        return ".bin";
    }

    /** Requests being answered now. */
    public int busy() {
        return busy.get();
    }

    /** Requests answered so far. */
    public int handled() {
        return handled.get();
    }

    private void serve(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            answerExchange(exchange);
        } finally {
            handled.incrementAndGet();
            busy.decrementAndGet();
        }
    }

    private void answerExchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/files/")) {
            out = files.get(path.substring("/files/".length()));
            if (out == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg"
                    : path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".aac") ? "audio/aac" : "application/octet-stream";
        } else {
            out = GSON.toJson(answer(path.substring(API.length()), exchange)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Map<String, Object> answer(String endpoint, HttpExchange exchange) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        Handler handler = routes.get(endpoint);
        try {
            if (handler == null) {
                throw new Refused("unknown endpoint " + endpoint);
            }
            Request request = parse(exchange);
            if (needsUser.get(endpoint)) {
                request.user = accounts.userOfToken(exchange.getRequestHeaders().getFirst("Authorization"));
                if (request.user == null) {
                    throw new Refused(LOGGED_IN_ELSEWHERE);
                }
            }
            Object data;
            synchronized (this) {
                data = handler.handle(request);
            }
            envelope.put("status", 200);
            envelope.put("message", request.message);
            envelope.put("data", data);
        } catch (Refused refused) {
            envelope.put("status", refused.getMessage().equals(LOGGED_IN_ELSEWHERE) ? 401 : 400);
            envelope.put("message", refused.getMessage());
            envelope.put("data", null);
        }
        return envelope;
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null) {
            return request;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    request.fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(request, body, ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.UTF_8));
        }
        return request;
    }

    private static void parseMultipart(Request request, byte[] body, byte[] boundary) {
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headersStart);
            if (next < 0) {
                return;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = between(headers, "name=\"");
            if (headers.contains("filename=\"")) {
                request.files.computeIfAbsent(name, k -> new ArrayList<>()).add(content);
            } else {
                request.fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String between(String text, String prefix) {
        int from = text.indexOf(prefix) + prefix.length();
        return text.substring(from, text.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
