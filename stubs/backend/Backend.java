// Stand-in for the app's backend: the servers behind ApiService's base URL and the other hosts the
// code names (messaging, chat, the daily-blessing stream). A small HTTP server on 127.0.0.1 and a
// free port that keeps its state in memory, seeded from seed.json beside this file, and answers
// every endpoint from that state in the HttpModel wrapper the app parses.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public final class Backend {
    /** System properties read where the app builds each client; start() points them all here. */
    public static final String[] HOST_PROPERTIES = {
            "app.api.url", "app.messaging.url", "app.chat-api.url", "app.chat.url", "app.blessing-stream.url"};
    /** Where the seed is read from (relative to the project root unless set). */
    public static final String SEED_PROPERTY = "backend.seed";

    static final Gson GSON = new Gson();
    static final Map<String, Handler> ROUTES = new TreeMap<>();
    private static HttpServer server;
    static State state;

    static {
        Accounts.register();
        Content.register();
        Live.register();
    }

    private Backend() {
    }

    interface Handler {
        Object answer(Call call);
    }

    /** An answer with a code other than 200; the app turns it into a CodedException. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Server-sent events, written one "data:" line each, in order. */
    record Events(List<JsonObject> events) {
    }

    /** Starts the server (once) and points the host properties at it; returns its URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                String seed = Files.readString(Path.of(System.getProperty(SEED_PROPERTY, "stubs/backend/seed.json")));
                state = new State(JsonParser.parseString(seed.replace("{base}", url())).getAsJsonObject());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/", Backend::exchange);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "backend");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            for (String property : HOST_PROPERTIES) System.setProperty(property, url());
        }
        return url();
    }

    public static synchronized String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            state = null;
            for (String property : HOST_PROPERTIES) System.clearProperty(property);
        }
    }

    /** Every route as "METHOD path". */
    public static Set<String> routes() {
        return ROUTES.keySet();
    }

    static void on(String method, String path, Handler handler) {
        ROUTES.put(method + " " + path, handler);
    }

    private static void exchange(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] raw = exchange.getRequestBody().readAllBytes();
            Handler handler = ROUTES.get(exchange.getRequestMethod() + " " + path);
            if (handler == null && exchange.getRequestMethod().equals("GET") && path.matches("(files|media)/.+")) {
                handler = call -> path.startsWith("files/") ? state.files.get(path.substring(6)) : Media.of(path.substring(6));
            }
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(exchange, raw);
            JsonObject model = new JsonObject();
            Object data;
            synchronized (Backend.class) {
                try {
                    call.me = state.caller(call);
                    data = handler.answer(call);
                    model.addProperty("code", 200);
                    model.addProperty("msg", "success");
                } catch (Fail fail) {
                    data = null;
                    model.addProperty("code", fail.code);
                    model.addProperty("msg", fail.getMessage());
                } catch (RuntimeException e) {
                    // A body or query the route cannot read.
                    data = null;
                    model.addProperty("code", 400);
                    model.addProperty("msg", String.valueOf(e));
                }
            }
            if (call.me != null) {
                exchange.getResponseHeaders().set("uid", String.valueOf(call.me.id));
                exchange.getResponseHeaders().set("trtc_login_status", call.me.trtcLoggedIn ? "1" : "0");
            }
            if (data instanceof Media.File file) {
                send(exchange, 200, file.type(), file.bytes());
            } else if (data instanceof Events events) {
                StringBuilder text = new StringBuilder();
                for (JsonObject event : events.events()) text.append("data: ").append(event).append("\n\n");
                send(exchange, 200, "text/event-stream", text.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                model.add("data", tree(data));
                send(exchange, 200, "application/json; charset=UTF-8", GSON.toJson(model).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** One request: its query, form fields or JSON body, headers and the user it comes from. */
    static final class Call {
        final HttpExchange exchange;
        final byte[] raw;
        final Map<String, String> params = new HashMap<>();
        final JsonElement json;
        State.User me;

        Call(HttpExchange exchange, byte[] raw) {
            this.exchange = exchange;
            this.raw = raw;
            parseParams(exchange.getRequestURI().getRawQuery());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(raw, StandardCharsets.UTF_8);
            JsonElement parsed = JsonNull.INSTANCE;
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseParams(text);
            } else if (type.contains("json") && !text.isBlank()) {
                parsed = JsonParser.parseString(text);
            }
            json = parsed;
        }

        private void parseParams(String encoded) {
            if (encoded == null || encoded.isEmpty()) return;
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        String q(String name) {
            return params.get(name);
        }

        long ql(String name, long otherwise) {
            String value = params.get(name);
            return value == null || value.isEmpty() || value.equals("null") ? otherwise : Long.parseLong(value);
        }

        int qi(String name, int otherwise) {
            return (int) ql(name, otherwise);
        }

        boolean qb(String name) {
            return Boolean.parseBoolean(params.get(name));
        }

        JsonObject body() {
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        JsonArray bodyList() {
            return json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The caller's date, in the offset (whole hours) its "timezone" header gives. */
        LocalDate today() {
            String hours = header("timezone");
            ZoneOffset offset = hours == null ? ZoneOffset.UTC : ZoneOffset.ofHours(Integer.parseInt(hours.trim()));
            return LocalDate.now(offset);
        }

        /** A "yyyy-MM-dd" query value, or the caller's date when it is absent or in another form. */
        LocalDate date(String name) {
            String value = q(name);
            try {
                return LocalDate.parse(value);
            } catch (RuntimeException e) {
                return today();
            }
        }
    }

    // JSON helpers shared by the route files.

    static JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement element) return element;
        return GSON.toJsonTree(value);
    }

    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) object.add((String) pairs[i], tree(pairs[i + 1]));
        return object;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray array = new JsonArray();
        for (Object item : items) array.add(tree(item));
        return array;
    }

    static boolean has(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull();
    }

    static String s(JsonObject object, String key) {
        return has(object, key) ? object.get(key).getAsString() : null;
    }

    static long l(JsonObject object, String key) {
        return has(object, key) ? object.get(key).getAsLong() : 0L;
    }

    static int i(JsonObject object, String key) {
        return has(object, key) ? object.get(key).getAsInt() : 0;
    }

    static double d(JsonObject object, String key) {
        return has(object, key) ? object.get(key).getAsDouble() : 0.0;
    }

    static boolean b(JsonObject object, String key) {
        return has(object, key) && object.get(key).getAsBoolean();
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) for (JsonElement element : array) list.add(element.getAsJsonObject());
        return list;
    }

    /** One page (pageNo from 1) of items: {hasMore, total, list}. */
    static JsonObject page(List<?> items, int pageNo, int pageSize) {
        int from = Math.min(items.size(), Math.max(0, pageNo - 1) * pageSize);
        int to = Math.min(items.size(), from + pageSize);
        return obj("hasMore", to < items.size(), "total", items.size(), "list", arr(items.subList(from, to)));
    }
}
