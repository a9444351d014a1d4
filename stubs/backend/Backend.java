// Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine's
// loopback address that serves both of the app's server versions, the newer one under
// /appservice (replies {code:"Y"|"N", msg, data}) and the older one under /bajy (replies
// {code:"1"|"0", msg, data}). Its data starts from seed.json beside this file and is kept in
// memory, so what the app changes is seen by its later requests. Written from the app's callers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Backend {
    /** One request: its form and query parameters, and the files of a multipart body. */
    public static class Request {
        public final Map<String, String> params = new LinkedHashMap<String, String>();
        public final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
        /** The address that the request came to, as http://host:port. */
        public String server = "";

        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public long getLong(String name) {
            try {
                return Long.parseLong(get(name).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /** Answers one path; returns the whole reply. */
    public interface Route {
        JsonObject handle(Request request);
    }

    private final Map<String, Route> routes = new HashMap<String, Route>();
    private final HttpServer server;
    public final Store store;

    private Backend(int port, Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        NewApi.register(this);
        OldApi.register(this);
        AccountApi.register(this);
        HomeApi.register(this);
        ExamApi.register(this);
        PracticeApi.register(this);
        MallApi.register(this);
        FriendApi.register(this);
        MeApi.register(this);
        LiveApi.register(this);
        Media.register(this);
    }

    /** Starts the server on 127.0.0.1:port with the data of seed.json. */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port, Store.fromSeed());
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        Route route = routes.get(path);
        JsonObject file = route == null ? store.find("files", "path", path) : null;
        if (file != null) {
            // an uploaded file, or a picture or page that the seed names, kept in table "files" (path, data in base64, type)
            body = java.util.Base64.getDecoder().decode(file.get("data").getAsString());
            if (file.has("type")) {
                exchange.getResponseHeaders().set("Content-Type", file.get("type").getAsString());
            }
        } else if (route == null) {
            status = 404;
            body = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
        } else {
            Request request = new Request();
            request.server = "http://" + exchange.getRequestHeaders().getFirst("Host");
            parseForm(exchange.getRequestURI().getRawQuery(), request.params);
            byte[] in = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Multipart.parse(in, type, request);
            } else if (in.length > 0) {
                parseForm(new String(in, StandardCharsets.UTF_8), request.params);
            }
            JsonObject reply;
            synchronized (store) {
                reply = route.handle(request);
            }
            body = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The newer server's reply. */
    static JsonObject ok(JsonObject data) {
        return reply("Y", "成功", data);
    }

    static JsonObject fail(String msg) {
        return reply("N", msg, new JsonObject());
    }

    /** {list: [...]}: the data of a list reply. */
    static JsonObject listOf(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** {list: [...]} of the rows from..from+size. */
    static JsonObject list(List<JsonObject> rows, int from, int size) {
        JsonArray out = new JsonArray();
        for (int i = from; i < rows.size() && i - from < size; i++) {
            out.add(rows.get(i));
        }
        return listOf(out);
    }

    /** The older server's reply. */
    static JsonObject oldOk(JsonObject data) {
        return reply("1", "成功", data);
    }

    static JsonObject oldFail(String msg) {
        return reply("0", msg, new JsonObject());
    }

    private static JsonObject reply(String code, String msg, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    /** Starts the server by itself: java backend.Backend [port]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18081;
        start(port);
        System.out.println("backend on http://127.0.0.1:" + port);
    }
}
