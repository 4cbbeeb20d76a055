/*
 * Part of the stub server that stands in for the app's servers (HTTP API, image server, TCP session server).
 * SessionServer: the TCP session server. LOGIN is answered by ACK_LOGIN with a new session key, PING by KEEP_ALIVE
 * (the position is kept), LOGOUT by ACK_LOGOUT; FORCE_LOGOUT ends a session when its account logs in elsewhere.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

final class SessionServer {
    static final int LOGIN = 1201, PING = 1202, LOGOUT = 1204;
    static final int ACK_LOGIN = 2101, KEEP_ALIVE = 2102, ACK_LOGOUT = 2104, FORCE_LOGOUT = 2105;

    /** One connection; user and key are set by a successful LOGIN. */
    static final class Session {
        final Socket socket;
        volatile JsonObject user;
        volatile String token;
        volatile byte[] key;

        Session(Socket socket) {
            this.socket = socket;
        }

        synchronized void send(int code, byte[] body, boolean sessionKey) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write(Wire.frame(code, body, sessionKey ? key : null));
                out.flush();
            } catch (IOException gone) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private final ServerState state;
    private final ServerSocket server;
    final List<Session> sessions = new CopyOnWriteArrayList<>();

    SessionServer(ServerState state, int port) throws IOException {
        this.state = state;
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        daemon(this::accept);
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "stub-tcp");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void stop() throws IOException {
        server.close();
        for (Session s : sessions) s.close();
    }

    private void accept() {
        try {
            while (true) {
                Session s = new Session(server.accept());
                sessions.add(s);
                daemon(() -> serve(s));
            }
        } catch (IOException closed) {
            // stopped
        }
    }

    /** Reads frames: $BAPM, nonce(4), seconds(8), command(2), length(4), payload, checksum(1). */
    private void serve(Session s) {
        byte[] pending = new byte[0];
        byte[] chunk = new byte[4096];
        try (InputStream in = s.socket.getInputStream()) {
            for (int n; (n = in.read(chunk)) > 0; ) {
                pending = Arrays.copyOf(pending, pending.length + n);
                System.arraycopy(chunk, 0, pending, pending.length - n, n);
                int p = Wire.indexOfHeader(pending, 0, pending.length);
                while (p >= 0 && pending.length - p >= Wire.HEAD_LENGTH) {
                    ByteBuffer head = Wire.reader(pending);
                    int length = head.getInt(p + 19);
                    int end = p + Wire.HEAD_LENGTH + length + 1;
                    if (length >= 0 && end > pending.length) break;
                    if (length < 0 || Wire.sum(pending, p, end - 1) != (pending[end - 1] & 0xFF)) {
                        p = Wire.indexOfHeader(pending, p + 1, pending.length);
                        continue;
                    }
                    handle(s, head.getShort(p + 17), Arrays.copyOfRange(pending, p + 5, p + 9),
                            Arrays.copyOfRange(pending, p + Wire.HEAD_LENGTH, end - 1));
                    p = Wire.indexOfHeader(pending, end, pending.length);
                }
                pending = p < 0 ? new byte[0] : Arrays.copyOfRange(pending, p, pending.length);
            }
        } catch (IOException gone) {
            // the client went away
        } finally {
            sessions.remove(s);
            s.close();
        }
    }

    private void handle(Session s, int code, byte[] nonce, byte[] payload) {
        if (code == LOGIN) {
            login(s, Wire.reader(Wire.decrypt(payload, null, nonce)));
            return;
        }
        JsonObject user = s.user;
        byte[] key = s.key;
        if (key == null || user == null) return; // no session: the payload cannot be read
        ByteBuffer in = Wire.reader(Wire.decrypt(payload, key, nonce));
        if (code == PING) {
            in.get();
            in.getInt();
            float lat = in.getFloat(), lng = in.getFloat();
            if (lat != 0 || lng != 0) {
                synchronized (state) {
                    state.positions.put(user.get("staffID").getAsString(),
                            new double[]{lat, lng, System.currentTimeMillis()});
                }
            }
            s.send(KEEP_ALIVE, new Wire().i8(1).str("").bytes(), true);
        } else if (code == LOGOUT) {
            s.send(ACK_LOGOUT, new Wire().i8(1).bytes(), true);
            s.key = null;
            s.user = null;
        }
    }

    /**
     * LoginRequest2: userName, password, sequence, version, HTTP token, device id, language. Version 2 (the app's
     * VERSION_AUTH_TOKEN) is admitted by the account's live HTTP token, other versions by its password. The
     * account's other sessions end (FORCE_LOGOUT unless on the same token).
     */
    private void login(Session s, ByteBuffer in) {
        String name = Wire.str(in), password = Wire.str(in);
        in.getInt();
        boolean byToken = in.get() == 2;
        String token = Wire.str(in);
        int result;
        synchronized (state) {
            JsonObject u = name == null ? null : state.userByName(name);
            boolean admitted = u != null && (byToken ? token != null && state.tokens.get(token) == u
                    : u.get("password").getAsString().equals(password));
            result = admitted ? u.get("loginStatus").getAsInt() : 1;
            if (result == 0) {
                for (Session other : sessions) {
                    if (other == s || other.user != u) continue;
                    if (Objects.equals(other.token, token)) {
                        other.user = null;
                        other.close();
                    } else {
                        end(other, ServerState.OTHER_DEVICE);
                    }
                }
                s.user = u;
                s.token = token;
                s.key = UUID.randomUUID().toString().replace("-", "").getBytes(StandardCharsets.UTF_8);
            }
        }
        String key = result == 0 ? new String(s.key, StandardCharsets.UTF_8) : "";
        s.send(ACK_LOGIN, new Wire().i8(result).str("").str(key).bytes(), false);
    }

    /** Sends FORCE_LOGOUT (NameValueRecord: label, count = the LoginResult code 4) and ends the session and its token. */
    private void end(Session s, String message) {
        if (s.key == null) return;
        s.send(FORCE_LOGOUT, new Wire().str(message).i32(4).bytes(), true);
        state.tokens.remove(s.token);
        s.key = null;
        s.user = null;
        try {
            s.socket.shutdownOutput();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** Ends every open session of the user with FORCE_LOGOUT; returns how many. */
    int forceLogout(JsonObject user, String message) {
        int n = 0;
        for (Session s : sessions) {
            if (s.user == user && s.key != null) {
                end(s, message);
                n++;
            }
        }
        return n;
    }

    /** After an HTTP logout: the sessions on that token end without a message. */
    void endToken(String token) {
        for (Session s : sessions) {
            if (token.equals(s.token)) {
                s.user = null;
                s.close();
            }
        }
    }

    boolean isOnline(JsonObject user) {
        for (Session s : sessions) {
            if (s.user == user) return true;
        }
        return false;
    }

    List<Session> loggedIn() {
        List<Session> list = new ArrayList<>();
        for (Session s : sessions) {
            if (s.user != null) list.add(s);
        }
        return list;
    }
}
