/*
 * Replacement of the app's PHP backend, which can't be had here: a small HTTP server on 127.0.0.1
 * that serves the endpoints the interactors name (@HTTPURL), reads their form and multipart params,
 * keeps its data in a data file (data.json beside this class) that it loads at start and changes as
 * requests arrive, and answers with the envelope {"code", "msg", "data"} that util.net reads.
 */
package belvaria.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class BackendServer {
    /** The code of a successful answer; util.net's BaseRequest.SUCCESS_CODE. */
    public static final int SUCCESS = 200;
    /** The code of a refusal whose message the app shows. */
    public static final int REFUSED = 400;

    private final HttpServer server;
    private final Store store;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, String> messages = new LinkedHashMap<>();
    /** Uploads add routes while requests are answered. */
    private final Map<String, RawRoute> rawRoutes = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private BackendServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        Endpoints.register(this);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts a server on 127.0.0.1 with the data of data.json; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(http, Store.load());
        http.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend at " + backend.baseUrl());
    }

    /** The base URL the app is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public Store store() {
        return store;
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** An endpoint that answers with something other than the JSON envelope, such as a picture. */
    void rawRoute(String path, RawRoute route) {
        rawRoutes.put(path.toLowerCase(Locale.ROOT), route);
    }

    /** Paths are matched without regard to case, as the app writes them in several cases. */
    void route(String path, Route route) {
        if (routes.put(path.toLowerCase(Locale.ROOT), route) != null) {
            throw new IllegalStateException(path + " has two endpoints");
        }
    }

    /** An endpoint whose success the app shows to the user, with this message. */
    void route(String path, String message, Route route) {
        route(path, route);
        messages.put(path.toLowerCase(Locale.ROOT), message);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("pic/")) {
                Pictures.serve(exchange, path.substring(4));
                return;
            }
            Request request = Request.read(exchange, path, baseUrl());
            requests.add(request);
            RawRoute raw = rawRoutes.get(path.toLowerCase(Locale.ROOT));
            if (raw != null) {
                synchronized (store) {
                    raw.answer(exchange, request, store);
                }
                return;
            }
            Route route = routes.get(path.toLowerCase(Locale.ROOT));
            JsonObject envelope = new JsonObject();
            if (route == null) {
                envelope.addProperty("code", 404);
                envelope.addProperty("msg", "no such endpoint: " + path);
            } else {
                try {
                    JsonElement data;
                    synchronized (store) {
                        Endpoints.check(request, store);
                        data = route.answer(request, store);
                    }
                    envelope.addProperty("code", SUCCESS);
                    envelope.addProperty("msg", messages.getOrDefault(path.toLowerCase(Locale.ROOT), "success"));
                    envelope.add("data", absolute(data, baseUrl()));
                } catch (Refusal refusal) {
                    envelope.addProperty("code", REFUSED);
                    envelope.addProperty("msg", refusal.getMessage());
                }
            }
            send(exchange, 200, "application/json; charset=utf-8",
                    new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8",
                    String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The answer with each picture path of the data ("pic/...") made a URL of this server. */
    private static JsonElement absolute(JsonElement element, String base) {
        if (element == null) {
            return null;
        }
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                field.setValue(absolute(field.getValue(), base));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, absolute(array.get(i), base));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("pic/")) {
            return new JsonPrimitive(base + element.getAsString());
        }
        return element;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One endpoint: computes the answer's data from the request and the store. */
    interface Route {
        JsonElement answer(Request request, Store store) throws Refusal;
    }

    /** An endpoint that writes its own answer to the exchange. */
    interface RawRoute {
        void answer(HttpExchange exchange, Request request, Store store) throws IOException;
    }

    /** A refusal: the answer carries code 400 and this message. */
    static class Refusal extends Exception {
        Refusal(String message) {
            super(message);
        }
    }

    /** A received request: its path, its text params and the names and sizes of its file parts. */
    public static class Request {
        public final String path;
        public final Map<String, String> params;
        public final Map<String, byte[]> files;
        final String baseUrl;

        private Request(String path, Map<String, String> params, Map<String, byte[]> files, String baseUrl) {
            this.path = path;
            this.params = params;
            this.files = files;
            this.baseUrl = baseUrl;
        }

        public String param(String name) {
            return params.get(name);
        }

        static Request read(HttpExchange exchange, String path, String baseUrl) throws IOException {
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, byte[]> files = new LinkedHashMap<>();
            parseQuery(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type, params, files);
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            } else if (body.length > 0) {
                params.put("json", new String(body, StandardCharsets.UTF_8));
            }
            return new Request(path, params, files, baseUrl);
        }

        private static void parseQuery(String query, Map<String, String> into) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}
