package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The backend replacement's users: one per device or per sign-in account (kind and open id), each
 * sign-in handing out a new token and noting the device it came from; their point flow (a gift on
 * the first sign-in, the points of paid plans); and their orders, which stay unpaid until a test's
 * markPaid, each paid order adding its plan's days to the user's member time.
 */
public final class Users {
    private final AtomicLong ids = new AtomicLong(10000);
    private final Map<String, User> byAccount = new ConcurrentHashMap<>();
    private final Map<String, User> byToken = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** Points a new sign-in account is given (seed newUserPoints). */
    public volatile int newUserPoints;

    private static String time(LocalDateTime t) {
        return t.withNano(0).toString().replace('T', ' ');
    }

    /** A user of the store. */
    public static final class User {
        public final long id;
        public final String kind;
        public final String openId;
        public volatile String nickname;
        public volatile String avatarUrl = "";
        public final String createTime = time(LocalDateTime.now());
        /** The devices it signed in on. */
        public final Set<String> devices = ConcurrentHashMap.newKeySet();
        /** Member time: the end of the paid plans, and the VipConfig name of the longest one paid. */
        volatile LocalDateTime expire;
        volatile int longestPlan;
        final List<JsonObject> pointFlow = new CopyOnWriteArrayList<>();
        volatile int balance;

        User(long id, String kind, String openId, String nickname) {
            this.id = id;
            this.kind = kind;
            this.openId = openId;
            this.nickname = nickname;
        }

        /** VipConfig's name of the member state: NONE before any paid plan, EXPIRE once it ended. */
        public String memberType() {
            if (expire == null) return "NONE";
            if (expire.isBefore(LocalDateTime.now())) return "EXPIRE";
            return longestPlan >= 36500 ? "LIFE_TIME" : longestPlan >= 365 ? "YEAR" : longestPlan >= 30 ? "MONTH" : "DAY";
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
            o.addProperty("expireTime", expire == null ? null : time(expire));
            o.addProperty("memberType", memberType());
            return o;
        }

        /** One device account of user-info/app/user/list (DeviceUserDTO). */
        public JsonObject deviceAccount(String device) {
            JsonObject o = info();
            o.addProperty("clientType", "ANDROID");
            o.addProperty("loginType", kind.toUpperCase());
            o.addProperty("openId", openId);
            o.addProperty("subscribeState", "NONE");
            o.addProperty("subMemberProductId", 0);
            o.addProperty("deviceId", device);
            o.addProperty("channelId", 0);
            o.addProperty("oaid", "");
            o.addProperty("isBlack", false);
            o.addProperty("uploadFlag", false);
            return o;
        }

        /** The point account of mall-info/cost/point/account/detail (UserInfoDetailBean). */
        public JsonObject pointAccount() {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(id));
            o.addProperty("userId", id);
            o.addProperty("appId", 1);
            o.addProperty("balance", balance);
            o.addProperty("frozenBalance", 0);
            o.addProperty("totalIn", pointFlow.stream().mapToInt(r -> Math.max(0, r.get("changeAmount").getAsInt())).sum());
            o.addProperty("totalOut", pointFlow.stream().mapToInt(r -> Math.max(0, -r.get("changeAmount").getAsInt())).sum());
            o.addProperty("status", true);
            o.addProperty("version", 1);
            o.addProperty("createTime", createTime);
            o.addProperty("modifyTime", createTime);
            return o;
        }

        /** A page of the point flow, newest first (mall-info/cost/point/flow/page, PointFlowPageResult). */
        public JsonObject pointFlowPage(int pageNum, int pageSize) {
            JsonArray records = new JsonArray();
            int size = pointFlow.size();
            for (int i = size - 1 - (pageNum - 1) * pageSize; i >= 0 && i > size - 1 - pageNum * pageSize; i--) records.add(pointFlow.get(i));
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("total", size);
            page.addProperty("size", pageSize);
            page.addProperty("current", pageNum);
            page.addProperty("pages", (size + pageSize - 1) / pageSize);
            return page;
        }

        synchronized void addPoints(int amount, String businessType, String remark) {
            JsonObject row = new JsonObject();
            String now = time(LocalDateTime.now());
            row.addProperty("createTime", now);
            row.addProperty("modifyTime", now);
            row.addProperty("id", String.valueOf(pointFlow.size() + 1));
            row.addProperty("appId", 1);
            row.addProperty("userId", id);
            row.addProperty("accountId", id);
            row.addProperty("changeAmount", amount);
            row.addProperty("balanceBefore", balance);
            row.addProperty("balanceAfter", balance + amount);
            row.addProperty("businessType", businessType);
            row.addProperty("remark", remark);
            balance += amount;
            pointFlow.add(row);
        }
    }

    /** An order of a member product (its days and points); paid only by markPaid. */
    public static final class Order {
        public final String id = "order-" + UUID.randomUUID();
        public final User user;
        public final String productId;
        final int validDay;
        final int validPoints;
        public volatile boolean paid;

        Order(User user, String productId, int validDay, int validPoints) {
            this.user = user;
            this.productId = productId;
            this.validDay = validDay;
            this.validPoints = validPoints;
        }
    }

    /**
     * Signs in the account of this kind and open id from this device (the account is made on its
     * first sign-in, with the new-user points unless it is a device account); answers a new token.
     */
    public String signIn(String kind, String openId, String nickname, String device) {
        if (openId == null || openId.isEmpty()) throw new BackendServer.Failure("100002", "缺少账号");
        User user = byAccount.computeIfAbsent(kind + ":" + openId, k -> {
            User made = new User(ids.incrementAndGet(), kind, openId, nickname == null || nickname.isEmpty() ? "用户" + openId : nickname);
            if (!kind.equals("device") && newUserPoints > 0) made.addPoints(newUserPoints, "新用户赠送", "注册赠送积分");
            return made;
        });
        if (device != null && !device.isEmpty()) user.devices.add(device);
        String token = "token-" + UUID.randomUUID();
        byToken.put(token, user);
        return token;
    }

    public User byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    /** The accounts signed in on this device, first made first. */
    public JsonArray accountsOn(String device) {
        JsonArray out = new JsonArray();
        byAccount.values().stream().filter(u -> u.devices.contains(device))
                .sorted((a, b) -> Long.compare(a.id, b.id)).forEach(u -> out.add(u.deviceAccount(device)));
        return out;
    }

    /** Stores a new unpaid order of this user for a plan of these days and points. */
    public Order order(User user, String productId, int validDay, int validPoints) {
        Order order = new Order(user, productId, validDay, validPoints);
        orders.put(order.id, order);
        return order;
    }

    /** The orders of this user, in no order. */
    public List<Order> ordersOf(User user) {
        return orders.values().stream().filter(o -> o.user == user).collect(java.util.stream.Collectors.toList());
    }

    public Order orderOf(String id) {
        return id == null ? null : orders.get(id);
    }

    public boolean isPaid(String orderId) {
        Order order = orderOf(orderId);
        return order != null && order.paid;
    }

    /** Pays the order once: its plan's days are added to the member time, its points to the account. */
    synchronized void markPaid(String orderId) {
        Order order = orderOf(orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        if (order.paid) return;
        order.paid = true;
        User user = order.user;
        LocalDateTime now = LocalDateTime.now();
        user.expire = (user.expire == null || user.expire.isBefore(now) ? now : user.expire).plusDays(order.validDay);
        user.longestPlan = Math.max(user.longestPlan, order.validDay);
        if (order.validPoints > 0) user.addPoints(order.validPoints, "购买会员", "订单 " + order.id);
    }
}
