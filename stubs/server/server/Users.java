package server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The backend replacement's users: one per device or per sign-in account (kind and open id), each
 * sign-in handing out a new token; and their orders, which stay unpaid until a test's markPaid.
 */
public final class Users {
    private final AtomicLong ids = new AtomicLong(10000);
    private final Map<String, User> byAccount = new ConcurrentHashMap<>();
    private final Map<String, User> byToken = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();

    /** A user of the store. */
    public static final class User {
        public final long id;
        public final String kind;
        public final String openId;
        public volatile String nickname;
        public volatile String avatarUrl = "";
        public final String createTime = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');

        User(long id, String kind, String openId, String nickname) {
            this.id = id;
            this.kind = kind;
            this.openId = openId;
            this.nickname = nickname;
        }

        /** The user record of user-info/app/user/self (UserInfo). */
        public JsonObject info() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("appId", 1);
            o.addProperty("nickname", nickname);
            o.addProperty("avatarUrl", avatarUrl);
            o.addProperty("createTime", createTime);
            o.addProperty("modifyTime", createTime);
            o.addProperty("memberType", "NONE");
            return o;
        }

        /** The point account of mall-info/cost/point/account/detail (UserInfoDetailBean). */
        public JsonObject pointAccount() {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(id));
            o.addProperty("userId", id);
            o.addProperty("appId", 1);
            o.addProperty("balance", 0);
            o.addProperty("frozenBalance", 0);
            o.addProperty("totalIn", 0);
            o.addProperty("totalOut", 0);
            o.addProperty("status", true);
            o.addProperty("version", 1);
            o.addProperty("createTime", createTime);
            o.addProperty("modifyTime", createTime);
            return o;
        }
    }

    /** An order of a member product; paid only by markPaid. */
    public static final class Order {
        public final String id = "order-" + UUID.randomUUID();
        public final User user;
        public final String productId;
        public volatile boolean paid;

        Order(User user, String productId) {
            this.user = user;
            this.productId = productId;
        }
    }

    /** Signs in the account of this kind and open id (made on its first sign-in); answers a new token. */
    public String signIn(String kind, String openId, String nickname) {
        if (openId == null || openId.isEmpty()) throw new BackendServer.Failure("100002", "缺少账号");
        User user = byAccount.computeIfAbsent(kind + ":" + openId,
                k -> new User(ids.incrementAndGet(), kind, openId, nickname == null || nickname.isEmpty() ? "用户" + openId : nickname));
        String token = "token-" + UUID.randomUUID();
        byToken.put(token, user);
        return token;
    }

    public User byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    /** Stores a new unpaid order of this user; answers its id. */
    public String order(User user, String productId) {
        Order order = new Order(user, productId);
        orders.put(order.id, order);
        return order.id;
    }

    public Order orderOf(String id) {
        return id == null ? null : orders.get(id);
    }

    public boolean isPaid(String orderId) {
        Order order = orderOf(orderId);
        return order != null && order.paid;
    }

    void markPaid(String orderId) {
        Order order = orderOf(orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        order.paid = true;
    }
}
