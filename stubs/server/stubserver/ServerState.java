/*
 * Part of the stub server that stands in for the app's servers (HTTP API, image server, TCP session server).
 * ServerState: what the server holds (users, catalogue, orders, tracking, images, positions, tokens), loaded from
 * the data file, and the work each HTTP endpoint does on it. Callers hold the lock of this object.
 * Keys starting with _ stay on the server. The app's order times are seconds of the UTC+7 wall clock.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ServerState {
    static final int UTC7 = 7 * 3600;
    static final int ORDER_MOVING = 48, ORDER_PENDING = 59;
    static final String OTHER_DEVICE = "Tài khoản này đang được đăng nhập trên một thiết bị khác!";

    final JsonObject company;
    final List<JsonObject> users = new ArrayList<>();
    final JsonArray catalogue;
    final JsonArray addresses;
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> tracking = new LinkedHashMap<>();
    /** "staffID/orderID/imageID" to the uploaded bytes. */
    final Map<String, byte[]> images = new LinkedHashMap<>();
    /** staffID to {lat, lng, epoch ms} of the last position reported. */
    final Map<String, double[]> positions = new LinkedHashMap<>();
    /** HTTP token to its user; one live token per user. */
    final Map<String, JsonObject> tokens = new LinkedHashMap<>();
    SessionServer sessions;

    ServerState(Path file) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        company = root.getAsJsonObject("company");
        for (JsonElement u : root.getAsJsonArray("users")) users.add(u.getAsJsonObject());
        catalogue = root.getAsJsonArray("catalogue");
        addresses = root.getAsJsonArray("addresses");
        for (JsonElement e : root.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("createdDate", wallSeconds(o));
            orders.put(o.get("orderID").getAsString(), o);
        }
        for (JsonElement e : root.getAsJsonArray("tracking")) {
            JsonObject t = e.getAsJsonObject();
            long start = (wallSeconds(t) - UTC7) * 1000;
            t.addProperty("createdDate", String.valueOf(start));
            t.addProperty("movements", movementBlob(t.getAsJsonArray("_movements"), start));
            t.addProperty("actions", actionBlob(t.getAsJsonArray("_actions"), start));
            tracking.put(t.get("id").getAsString(), t);
        }
        for (JsonElement e : root.getAsJsonArray("positions")) {
            JsonObject p = e.getAsJsonObject();
            positions.put(p.get("staffID").getAsString(), new double[]{p.get("lat").getAsDouble(),
                    p.get("lng").getAsDouble(), System.currentTimeMillis() - p.get("minutesAgo").getAsLong() * 60000});
        }
    }

    /** "_daysAgo" and "_time" (HH:mm, UTC+7) as UTC+7 wall-clock seconds, never later than now. */
    private static long wallSeconds(JsonObject o) {
        long t = LocalDate.now(ZoneOffset.ofHours(7)).minusDays(o.get("_daysAgo").getAsInt())
                .atTime(LocalTime.parse(o.get("_time").getAsString())).toEpochSecond(ZoneOffset.UTC);
        return Math.min(t, System.currentTimeMillis() / 1000 + UTC7);
    }

    /** int32 count, then per movement: byte userStatus, float lat, float lng, double ms, int32 vehicleType. */
    private static String movementBlob(JsonArray list, long start) {
        Wire w = new Wire().i32(list.size());
        for (JsonElement e : list) {
            JsonObject m = e.getAsJsonObject();
            w.i8(m.get("userStatus").getAsInt()).f32(m.get("lat").getAsDouble()).f32(m.get("lng").getAsDouble())
                    .f64(start + m.get("minute").getAsLong() * 60000).i32(m.get("vehicleType").getAsInt());
        }
        return Base64.getEncoder().encodeToString(w.bytes());
    }

    /** int32 count, then per action: float lat, float lng, double ms, int32 actionId, byte actionType, String attributes. */
    private static String actionBlob(JsonArray list, long start) {
        Wire w = new Wire().i32(list.size());
        for (JsonElement e : list) {
            JsonObject a = e.getAsJsonObject();
            String attributes = Base64.getEncoder().encodeToString(
                    a.get("attributes").toString().getBytes(StandardCharsets.UTF_8));
            w.f32(a.get("lat").getAsDouble()).f32(a.get("lng").getAsDouble())
                    .f64(start + a.get("minute").getAsLong() * 60000).i32(a.get("actionId").getAsInt())
                    .i8(a.get("actionType").getAsInt()).str(attributes);
        }
        return Base64.getEncoder().encodeToString(w.bytes());
    }

    /** The id of the latest action in an actions blob, or 0. */
    private static int latestAction(String blob, double[] latest) {
        ByteBuffer in = Wire.reader(Base64.getMimeDecoder().decode(blob));
        int found = 0;
        for (int n = in.getInt(); n > 0; n--) {
            in.position(in.position() + 8);
            double time = in.getDouble();
            int id = in.getInt();
            in.get();
            Wire.str(in);
            if (time >= latest[0]) {
                latest[0] = time;
                found = id;
            }
        }
        return found;
    }

    JsonObject userByName(String name) {
        for (JsonObject u : users) {
            if (u.get("userName").getAsString().equalsIgnoreCase(name)) return u;
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean isManager(JsonObject u) {
        return u.getAsJsonObject("config").get("manager").getAsBoolean();
    }

    /** A copy without the keys that stay on the server. */
    static JsonObject clean(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        }
        return c;
    }

    private static JsonObject flag(String key, boolean value) {
        JsonObject r = new JsonObject();
        r.addProperty(key, value);
        return r;
    }

    /**
     * The answer to one endpoint, or null for a refusal of a data request (sent as HTTP 401, which the app
     * reports as no answer). An unknown token gets false where the answer is a flag. Monitoring and address
     * requests carry no token. A report is a manager's, or a worker's own.
     */
    JsonObject handle(String endpoint, JsonObject req) {
        if (endpoint.equals("BAPMLogin")) return login(req);
        JsonObject user = tokens.get(str(req, endpoint.equals("BAPMSyncData") ? "sessionKey" : "token"));
        switch (endpoint) {
            case "BAPMSyncData": return user == null ? null : syncData(req);
            case "BAPMGetOrder": return user == null ? null : ordersOf(user);
            case "BAPMUploadOrder": return flag("result", user != null && uploadOrder(user, req.getAsJsonObject("order")));
            case "BAPMUpdateOrderStatus": return flag("result", user != null && updateOrderStatus(user, req));
            case "BAPMUploadTracking": return flag("status", user != null && uploadTracking(user, req));
            case "BAPMDownloadTrackingLog": return user == null ? null : downloadTracking(str(req, "orderID"));
            case "BAPMUploadImage": return uploadImages(user, req);
            case "BAPMChangePassword": return flag("status", user != null && changePassword(user, str(req, "password")));
            case "BAPMUpdateProfile": return flag("status", user != null && updateProfile(user, req));
            case "BAPMManagerReport": return user == null || !isManager(user)
                    && !user.get("staffID").getAsString().equals(str(req, "employeeID")) ? null : report(req);
            case "BAPMManagedStaff": return user == null || !isManager(user) ? null : managedStaff();
            case "BAPMStaffMonitoring": return monitoring(req);
            case "BAPMGetAddress": return nearestAddress(req);
            case "BAPMLogout": return flag("status", user != null && logout(str(req, "token")));
            default: return null;
        }
    }

    private JsonObject login(JsonObject req) {
        JsonObject u = userByName(str(req, "username"));
        JsonObject r = new JsonObject();
        boolean known = u != null && u.get("password").getAsString().equals(str(req, "password"));
        int status = known ? u.get("loginStatus").getAsInt() : 1;
        r.addProperty("loginStatus", status);
        if (status != 0) return r;
        tokens.values().removeIf(x -> x == u);
        sessions.forceLogout(u, OTHER_DEVICE);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        for (String key : new String[]{"userStatus", "accountType", "staffID", "fullName", "email", "phoneNumber",
                "avatar", "config", "userId"}) {
            r.add(key, u.get(key).deepCopy());
        }
        r.addProperty("companyID", company.get("id").getAsInt());
        r.addProperty("token", token);
        r.addProperty("serverTime", System.currentTimeMillis() / 1000);
        return r;
    }

    private static int meta(JsonObject row, String key, int otherwise) {
        JsonElement e = row.get(key);
        return e == null ? otherwise : e.getAsInt();
    }

    /** Per table whose version is above the client's: the rows added, changed and deleted since its version. */
    private JsonObject syncData(JsonObject req) {
        Map<Integer, Integer> known = new HashMap<>();
        JsonArray versions = req.getAsJsonArray("databaseVersion");
        if (versions != null) {
            for (JsonElement e : versions) {
                JsonObject v = e.getAsJsonObject();
                known.put(v.get("tableType").getAsInt(), v.get("tableVersion").getAsInt());
            }
        }
        JsonArray data = new JsonArray();
        int serverVersion = 0;
        for (JsonElement t : catalogue) {
            JsonObject table = t.getAsJsonObject();
            int type = table.get("tableType").getAsInt();
            int clientVersion = known.getOrDefault(type, 0);
            int version = 0;
            JsonArray insert = new JsonArray(), update = new JsonArray(), delete = new JsonArray();
            for (JsonElement e : table.getAsJsonArray("rows")) {
                JsonObject row = e.getAsJsonObject();
                int since = meta(row, "_since", 1), changed = meta(row, "_changed", since);
                version = Math.max(version, changed);
                if (changed <= clientVersion) continue;
                if (row.has("_deleted")) {
                    if (since <= clientVersion) delete.add(clean(row));
                } else {
                    (since > clientVersion ? insert : update).add(clean(row));
                }
            }
            serverVersion = Math.max(serverVersion, version);
            if (version <= clientVersion) continue;
            JsonObject changes = new JsonObject();
            changes.addProperty("tableType", type);
            changes.addProperty("tableVersion", version);
            changes.add("insert", insert);
            changes.add("update", update);
            changes.add("delete", delete);
            data.add(changes);
        }
        JsonObject r = new JsonObject();
        r.addProperty("serverVersion", serverVersion);
        r.add("data", data);
        return r;
    }

    private JsonObject ordersOf(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject o : orders.values()) {
            if (user.get("staffID").getAsString().equals(str(o, "_staffID"))) list.add(clean(o));
        }
        JsonObject r = new JsonObject();
        r.add("orders", list);
        return r;
    }

    private JsonObject catalogueRow(int tableType, int id) {
        for (JsonElement t : catalogue) {
            if (t.getAsJsonObject().get("tableType").getAsInt() != tableType) continue;
            for (JsonElement e : t.getAsJsonObject().getAsJsonArray("rows")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("id").getAsInt() == id && !row.has("_deleted")) return row;
            }
        }
        return null;
    }

    /** Stores a new order for its sender; it gets the next order code when it has none. */
    private boolean uploadOrder(JsonObject user, JsonObject order) {
        if (order == null || str(order, "orderID") == null) return false;
        JsonObject type = catalogueRow(5, order.get("orderType").getAsInt());
        if (type == null) return false;
        JsonObject o = order.deepCopy();
        if (str(o, "orderCode") == null || str(o, "orderCode").isEmpty()) {
            o.addProperty("orderCode", String.format("DH%04d", orders.size() + 1));
        }
        JsonObject data = o.getAsJsonObject("orderData");
        if (str(data, "name") == null) data.addProperty("name", type.get("name").getAsString());
        o.addProperty("_staffID", user.get("staffID").getAsString());
        orders.put(str(o, "orderID"), o);
        return true;
    }

    private boolean updateOrderStatus(JsonObject user, JsonObject req) {
        JsonObject o = orders.get(str(req, "orderID"));
        if (o == null || !user.get("staffID").getAsString().equals(str(o, "_staffID"))) return false;
        o.addProperty("orderStatus", req.get("orderStatus").getAsInt());
        return true;
    }

    private boolean uploadTracking(JsonObject user, JsonObject req) {
        for (JsonElement e : req.getAsJsonArray("tracking")) {
            JsonObject t = e.getAsJsonObject(), kept = new JsonObject();
            for (String key : new String[]{"id", "orderID", "createdDate", "actions", "movements"}) {
                kept.addProperty(key, str(t, key) == null ? "" : str(t, key));
            }
            kept.addProperty("_staffID", user.get("staffID").getAsString());
            tracking.put(str(kept, "id"), kept);
        }
        return true;
    }

    private JsonArray trackingOf(String orderId) {
        JsonArray list = new JsonArray();
        for (JsonObject t : tracking.values()) {
            if (t.get("orderID").getAsString().equals(orderId)) list.add(clean(t));
        }
        return list;
    }

    private JsonObject downloadTracking(String orderId) {
        JsonObject r = new JsonObject();
        r.add("tracking", trackingOf(orderId));
        return r;
    }

    /** Keeps each image under its sender, order and id, where the image server serves it. */
    private JsonObject uploadImages(JsonObject user, JsonObject req) {
        JsonArray ids = new JsonArray();
        JsonArray list = req.getAsJsonArray("image");
        if (user != null && list != null) {
            for (JsonElement e : list) {
                JsonObject image = e.getAsJsonObject();
                try {
                    byte[] bytes = Base64.getMimeDecoder().decode(str(image, "imageData"));
                    images.put(user.get("staffID").getAsString() + "/" + str(image, "orderID") + "/"
                            + str(image, "imageID"), bytes);
                    ids.add(str(image, "imageID"));
                } catch (IllegalArgumentException | NullPointerException bad) {
                    // not an image: left out of uploadedIDs
                }
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("numberImage", ids.size());
        r.addProperty("uploadImageStatus", ids.size() > 0 && ids.size() == list.size() ? 1 : 0);
        r.add("uploadedIDs", ids);
        return r;
    }

    private boolean changePassword(JsonObject user, String password) {
        if (password == null || password.isEmpty()) return false;
        user.addProperty("password", password);
        return true;
    }

    private boolean updateProfile(JsonObject user, JsonObject req) {
        for (String key : new String[]{"fullName", "phoneNumber", "email"}) {
            if (str(req, key) != null) user.addProperty(key, str(req, key));
        }
        return true;
    }

    private boolean logout(String token) {
        JsonObject u = tokens.remove(token);
        if (u != null) sessions.endToken(token);
        return u != null;
    }

    /** The orders of one employee created in [fromTime, toTime] (UTC+7 wall-clock seconds), each with its tracking. */
    private JsonObject report(JsonObject req) {
        String staffId = str(req, "employeeID");
        long from = req.get("fromTime").getAsLong(), to = req.get("toTime").getAsLong();
        JsonArray result = new JsonArray();
        for (JsonObject o : orders.values()) {
            long created = o.get("createdDate").getAsLong();
            if (!String.valueOf(staffId).equals(str(o, "_staffID")) || created < from || created > to) continue;
            JsonObject item = new JsonObject();
            item.add("order", clean(o));
            item.add("tracking", trackingOf(str(o, "orderID")));
            result.add(item);
        }
        JsonObject r = new JsonObject();
        r.add("result", result);
        return r;
    }

    private List<JsonObject> staff() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : users) {
            if (!isManager(u)) list.add(u);
        }
        return list;
    }

    private JsonObject managedStaff() {
        JsonArray list = new JsonArray();
        for (JsonObject u : staff()) {
            JsonObject e = new JsonObject();
            e.add("id", u.get("staffID"));
            e.add("name", u.get("fullName"));
            e.add("employeeCode", u.get("employeeCode"));
            e.add("phone", u.get("phoneNumber"));
            e.add("attributeGroup", u.get("attributeGroup").deepCopy());
            e.add("attributeData", u.get("attributeData").deepCopy());
            list.add(e);
        }
        JsonObject r = new JsonObject();
        r.add("result", list);
        return r;
    }

    /**
     * The last position each asked-for staff member reported, whether a session of theirs is open (pingType 1)
     * and the latest action of their tracking of an order still in progress. The app sends no token here: the
     * staff ids it asks for (all staff when none) pick the answer.
     */
    private JsonObject monitoring(JsonObject req) {
        JsonArray asked = req.getAsJsonArray("employeeIDs");
        JsonArray items = new JsonArray();
        for (JsonObject u : staff()) {
            String id = u.get("staffID").getAsString();
            double[] p = positions.get(id);
            if (p == null || (asked != null && asked.size() > 0 && !asked.contains(u.get("staffID")))) continue;
            int action = 0;
            double[] latest = {0};
            for (JsonObject t : tracking.values()) {
                JsonObject o = orders.get(t.get("orderID").getAsString());
                int status = o == null ? 0 : o.get("orderStatus").getAsInt();
                if (id.equals(str(t, "_staffID")) && (status == ORDER_MOVING || status == ORDER_PENDING)) {
                    int found = latestAction(t.get("actions").getAsString(), latest);
                    if (found != 0) action = found;
                }
            }
            JsonObject e = new JsonObject();
            e.add("companyID", company.get("id"));
            e.add("userName", u.get("fullName"));
            e.addProperty("lat", p[0]);
            e.addProperty("lng", p[1]);
            e.addProperty("employeeID", id);
            e.addProperty("pingType", sessions.isOnline(u) ? 1 : 0);
            e.addProperty("currentAction", action);
            e.add("accountType", u.get("accountType"));
            items.add(e);
        }
        JsonObject r = new JsonObject();
        r.add("items", items);
        return r;
    }

    private JsonObject nearestAddress(JsonObject req) {
        double lat = req.get("lat").getAsDouble(), lng = req.get("lng").getAsDouble();
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : addresses) {
            JsonObject a = e.getAsJsonObject();
            double dy = a.get("lat").getAsDouble() - lat;
            double dx = (a.get("lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
            if (dx * dx + dy * dy < bestDistance) {
                bestDistance = dx * dx + dy * dy;
                best = a;
            }
        }
        JsonObject r = best == null ? new JsonObject() : best.deepCopy();
        r.remove("lat");
        r.remove("lng");
        return r;
    }
}
