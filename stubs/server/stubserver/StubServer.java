/*
 * The stub server: it stands in for the app's servers, which cannot be had here. It serves, on loopback ports,
 * the HTTP API (POST <api>/<Endpoint>, form field Param = Base64 of the request JSON, answered with Base64 of the
 * answer JSON), the image server (GET /Image/<staffID>/<orderID>/<imageID>.png) and the TCP session server, all
 * working on the data file (default stubs/server/data.json, relative to the project root) and on what the app sends.
 *
 * Alone:  java -cp target/classes:<gson jar> stubserver.StubServer [httpPort imagePort tcpPort [dataFile]]
 * In a JVM: StubServer server = StubServer.start(0, 0, 0); ... server.stop();   (0 picks a free port)
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final String DATA_FILE = "stubs/server/data.json";
    public static final String HOST = "127.0.0.1";

    private final ServerState state;
    private final HttpServer api;
    private final HttpServer images;
    private final SessionServer tcp;
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-http");
        t.setDaemon(true);
        return t;
    });

    private StubServer(Path data, int httpPort, int imagePort, int tcpPort) throws IOException {
        state = new ServerState(data);
        tcp = new SessionServer(state, tcpPort);
        state.sessions = tcp;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        api = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        api.createContext("/", this::serveApi);
        api.setExecutor(workers);
        images = HttpServer.create(new InetSocketAddress(loopback, imagePort), 0);
        images.createContext("/Image/", this::serveImage);
        images.setExecutor(workers);
        api.start();
        images.start();
    }

    public static StubServer start(int httpPort, int imagePort, int tcpPort) throws IOException {
        return start(Paths.get(DATA_FILE), httpPort, imagePort, tcpPort);
    }

    public static StubServer start(Path data, int httpPort, int imagePort, int tcpPort) throws IOException {
        return new StubServer(data, httpPort, imagePort, tcpPort);
    }

    public static void main(String[] args) throws IOException {
        int[] ports = {2115, 2119, 2117};
        for (int i = 0; i < 3 && i < args.length; i++) ports[i] = Integer.parseInt(args[i]);
        StubServer s = start(Paths.get(args.length > 3 ? args[3] : DATA_FILE), ports[0], ports[1], ports[2]);
        System.out.println("API " + s.apiUrl() + "  images " + s.imageUrl() + "  TCP " + HOST + ":" + s.tcpPort());
    }

    public void stop() {
        api.stop(0);
        images.stop(0);
        try {
            tcp.stop();
        } catch (IOException ignored) {
            // already closed
        }
        workers.shutdownNow();
    }

    public int tcpPort() {
        return tcp.port();
    }

    /** The API address in the form the app keeps it (ServerConfig.API_BASE_URL). */
    public String apiUrl() {
        return "http://" + HOST + ":" + api.getAddress().getPort() + "/api/";
    }

    /** The image address in the form the app keeps it (ServerConfig.IMAGE_BASE_URL). */
    public String imageUrl() {
        return "http://" + HOST + ":" + images.getAddress().getPort() + "/Image/";
    }

    private void serveApi(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String param = body;
        for (String field : body.split("&")) {
            if (field.startsWith("Param=")) param = URLDecoder.decode(field.substring(6), StandardCharsets.UTF_8);
        }
        JsonObject answer;
        try {
            String json = new String(Base64.getMimeDecoder().decode(param), StandardCharsets.UTF_8);
            JsonObject req = JsonParser.parseString(json).getAsJsonObject();
            synchronized (state) {
                answer = state.handle(endpoint, req);
            }
        } catch (RuntimeException bad) {
            answer = null;
        }
        if (answer == null) {
            reply(ex, 401, new byte[0], "text/plain");
        } else {
            reply(ex, 200, Base64.getEncoder().encode(answer.toString().getBytes(StandardCharsets.UTF_8)),
                    "text/plain; charset=utf-8");
        }
    }

    private void serveImage(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/Image/".length());
        byte[] image;
        synchronized (state) {
            image = path.endsWith(".png") ? state.images.get(path.substring(0, path.length() - 4)) : null;
        }
        if (image == null) {
            reply(ex, 404, new byte[0], "text/plain");
        } else {
            reply(ex, 200, image, image.length > 1 && image[0] == (byte) 0xFF && image[1] == (byte) 0xD8
                    ? "image/jpeg" : "image/png");
        }
    }

    private static void reply(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- What the server holds, for tests: copies; orders and tracking keep their server-side _ keys ----

    public List<JsonObject> orders() {
        synchronized (state) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : state.orders.values()) list.add(o.deepCopy());
            return list;
        }
    }

    private JsonObject order(String orderId) {
        synchronized (state) {
            JsonObject o = state.orders.get(orderId);
            return o == null ? null : o.deepCopy();
        }
    }

    /** The order's current status, or -1 for an unknown order. */
    public int orderStatus(String orderId) {
        JsonObject o = order(orderId);
        return o == null ? -1 : o.get("orderStatus").getAsInt();
    }

    /** Tracking records (seeded and uploaded): id, orderID, createdDate, actions, movements (Base64 blobs), _staffID. */
    public List<JsonObject> tracking() {
        synchronized (state) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : state.tracking.values()) list.add(t.deepCopy());
            return list;
        }
    }

    /** Uploaded images by "staffID/orderID/imageID". */
    public Map<String, byte[]> images() {
        synchronized (state) {
            return new LinkedHashMap<>(state.images);
        }
    }

    /** Last position per staffID: {lat, lng, epoch ms}. */
    public Map<String, double[]> positions() {
        synchronized (state) {
            Map<String, double[]> copy = new LinkedHashMap<>();
            state.positions.forEach((k, v) -> copy.put(k, v.clone()));
            return copy;
        }
    }

    /** User names of the open TCP sessions that logged in, in the order they connected. */
    public List<String> sessions() {
        List<String> names = new ArrayList<>();
        for (SessionServer.Session s : tcp.loggedIn()) {
            JsonObject u = s.user;
            if (u != null) names.add(u.get("userName").getAsString());
        }
        return names;
    }

    /** The session key the server handed to the user's open TCP session, or null. */
    public String sessionKey(String userName) {
        for (SessionServer.Session s : tcp.loggedIn()) {
            byte[] key = s.key;
            JsonObject u = s.user;
            if (key != null && u != null && u.get("userName").getAsString().equalsIgnoreCase(userName)) {
                return new String(key, StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    public String password(String userName) {
        JsonObject u = user(userName);
        return u == null ? null : u.get("password").getAsString();
    }

    /** The user record as the server holds it (profile, password, config), or null. */
    public JsonObject user(String userName) {
        synchronized (state) {
            JsonObject u = state.userByName(userName);
            return u == null ? null : u.deepCopy();
        }
    }

    /** Whether the server still answers requests that carry this HTTP token. */
    public boolean answers(String token) {
        synchronized (state) {
            return state.tokens.containsKey(token);
        }
    }

    /** Ends the login of this HTTP token as BAPMLogout does: the token goes, its sessions close without a message. */
    public void endLogin(String token) {
        JsonObject req = new JsonObject();
        req.addProperty("token", token);
        synchronized (state) {
            state.handle("BAPMLogout", req);
        }
    }

    /** Sends FORCE_LOGOUT to the user's open TCP sessions and ends them with their tokens; returns how many. */
    public int forceLogout(String userName) {
        synchronized (state) {
            JsonObject u = state.userByName(userName);
            return u == null ? 0 : tcp.forceLogout(u, ServerState.OTHER_DEVICE);
        }
    }
}
