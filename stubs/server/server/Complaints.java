package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The backend replacement's support side: the signed-in user's complaints with their chat messages
 * and status, the user's paid orders a complaint can name (read from {@link Users}), uploaded files
 * (stored and served at the URL the upload answers), the feedback it receives, and the agreement,
 * privacy, member and help pages of seed.json's "webPages".
 */
public final class Complaints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final BackendServer server;
    private final AtomicLong ids = new AtomicLong(100);
    private final Map<Long, Complaint> complaints = new ConcurrentHashMap<>();
    private final Map<String, Long> orderNumbers = new ConcurrentHashMap<>();
    /** Feedback received, oldest first: its parameters and the sender's user id (0 without one). */
    private final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();

    /** One complaint of a user: status PENDING until the user finishes it (COMPLETED). */
    public static final class Complaint {
        public final long id;
        public final Users.User user;
        public final String title;
        public final String content;
        public final long amount;
        public volatile String status = "PENDING";
        public final String createTime = LocalDateTime.now().format(TIME);
        public final List<JsonObject> messages = new CopyOnWriteArrayList<>();

        Complaint(long id, Users.User user, String title, String content, long amount) {
            this.id = id;
            this.user = user;
            this.title = title;
            this.content = content;
            this.amount = amount;
        }

        /** The record of the list and add answers (ComplaintRecord). */
        JsonObject record() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("complaintNo", "TS" + createTime.substring(0, 10).replace("-", "") + id);
            o.addProperty("complaintTitle", title);
            o.addProperty("complaintContent", content);
            o.addProperty("amount", amount);
            o.addProperty("status", status);
            o.addProperty("priority", 0);
            o.addProperty("createTime", createTime);
            return o;
        }
    }

    public Complaints(BackendServer server) {
        this.server = server;
        server.route("mall-info/complaint/app/list", call -> {
            Users.User user = call.user();
            JsonArray out = new JsonArray();
            complaints.values().stream().filter(c -> c.user == user)
                    .sorted((a, b) -> Long.compare(b.id, a.id)).forEach(c -> out.add(c.record()));
            return out;
        });
        server.route("mall-info/complaint/app/add", call -> {
            Users.User user = call.user();
            JsonObject body = json(call);
            String title = text(body, "title"), content = text(body, "content");
            if (title.isEmpty() || content.isEmpty()) throw new BackendServer.Failure("300001", "请填写投诉内容");
            long amount = 0;
            if (body.has("orderId")) {
                JsonObject order = orders(user).stream()
                        .filter(o -> o.get("id").getAsLong() == body.get("orderId").getAsLong()).findFirst()
                        .orElseThrow(() -> new BackendServer.Failure("300002", "订单不存在"));
                amount = order.get("price").getAsLong();
            }
            Complaint complaint = new Complaint(ids.incrementAndGet(), user, title, content, amount);
            complaints.put(complaint.id, complaint);
            complaint.messages.add(message(complaint, "USER", content, body.get("images")));
            return complaint.record();
        });
        server.route("mall-info/complaint/app/message", call -> {
            JsonArray out = new JsonArray();
            own(call, call.param("complaintId")).messages.forEach(out::add);
            return out;
        });
        server.route("mall-info/complaint/app/reply", call -> {
            JsonObject body = json(call);
            Complaint complaint = own(call, text(body, "id"));
            if (!"PENDING".equals(complaint.status)) throw new BackendServer.Failure("300003", "投诉已完成");
            if (text(body, "content").isEmpty() && !(body.get("images") instanceof JsonArray && body.getAsJsonArray("images").size() > 0)) {
                throw new BackendServer.Failure("300001", "请输入内容");
            }
            complaint.messages.add(message(complaint, "USER", text(body, "content"), body.get("images")));
            return true;
        });
        server.route("mall-info/complaint/app/finish", call -> {
            own(call, text(json(call), "id")).status = "COMPLETED";
            return true;
        });
        server.route("mall-info/order/self", call -> orders(call.user()));
        server.route("file-oss/store/upload", this::upload);
        server.route("feed-info/message/add", call -> {
            String text = call.param("describeInfo");
            if (text == null || text.trim().isEmpty()) throw new BackendServer.Failure("300001", "请输入反馈内容");
            Map<String, String> received = new ConcurrentHashMap<>(call.params);
            Users.User user = server.users.byToken(call.header("token"));
            received.put("userId", String.valueOf(user == null ? 0 : user.id));
            feedback.add(received);
            return true;
        });
        JsonObject pages = server.seed.getAsJsonObject("webPages");
        for (String path : pages.keySet()) {
            JsonObject page = pages.getAsJsonObject(path);
            String html = "<html><head><meta charset=\"utf-8\"><title>" + page.get("title").getAsString() + "</title></head><body><h1>"
                    + page.get("title").getAsString() + "</h1><p>" + page.get("text").getAsString() + "</p></body></html>";
            server.route(path, call -> call.raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)));
        }
    }

    /** The user's complaint with this id; another user's or an unknown one is refused. */
    private Complaint own(BackendServer.Call call, String id) {
        Users.User user = call.user();
        Complaint complaint = id == null || !id.matches("\\d+") ? null : complaints.get(Long.parseLong(id));
        if (complaint == null || complaint.user != user) throw new BackendServer.Failure("300004", "投诉不存在");
        return complaint;
    }

    private JsonObject message(Complaint complaint, String sender, String content, JsonElement images) {
        JsonObject o = new JsonObject();
        o.addProperty("id", ids.incrementAndGet());
        o.addProperty("content", content);
        o.add("images", images instanceof JsonArray ? images : new JsonArray());
        o.addProperty("senderType", sender);
        o.addProperty("messageType", images instanceof JsonArray && images.getAsJsonArray().size() > 0 ? "IMAGE" : "TEXT");
        o.addProperty("createTime", LocalDateTime.now().format(TIME));
        return o;
    }

    /**
     * The user's paid orders (OrderRecord): a number of their own for each order of Users, the
     * member product's price in fen. Users keeps no pay time, so payDate is the day it is listed.
     */
    private List<JsonObject> orders(Users.User user) {
        List<JsonObject> out = new ArrayList<>();
        for (Users.Order order : server.users.ordersOf(user)) {
            if (order.user != user || !order.paid) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", orderNumbers.computeIfAbsent(order.id, k -> ids.incrementAndGet()));
            for (JsonElement member : server.seed.getAsJsonArray("members")) {
                if (member.getAsJsonObject().get("id").getAsString().equals(order.productId)) {
                    o.addProperty("price", member.getAsJsonObject().get("realPrice").getAsLong());
                }
            }
            o.addProperty("payDate", LocalDate.now().toString());
            out.add(o);
        }
        return out;
    }

    /** Stores the multipart "file" part; answers the URL it is served at from now on. */
    private Object upload(BackendServer.Call call) {
        call.user();
        String type = String.valueOf(call.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) throw new BackendServer.Failure("300005", "没有文件");
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = call.body;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int name = head.indexOf("filename=\"");
            if (head.contains("name=\"file\"") && name >= 0) {
                String fileName = head.substring(name + 10, head.indexOf('"', name + 10)).replaceAll("[^\\w.-]", "_");
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String path = "file-oss/store/files/" + ids.incrementAndGet() + "/" + fileName;
                String served = fileName.matches("(?i).*\\.(png|jpe?g|gif|webp)") ? "image/" + fileName.replaceAll(".*\\.", "").toLowerCase().replace("jpg", "jpeg") : "application/octet-stream";
                server.route(path, get -> get.raw(served, data));
                return server.baseUrl() + path;
            }
            start = next;
        }
        throw new BackendServer.Failure("300005", "没有文件");
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static JsonObject json(BackendServer.Call call) {
        JsonElement body = call.body.length == 0 ? null : JsonParser.parseString(new String(call.body, StandardCharsets.UTF_8));
        if (body == null || !body.isJsonObject()) throw new BackendServer.Failure("300006", "请求格式错误");
        return body.getAsJsonObject();
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString().trim() : "";
    }
}
