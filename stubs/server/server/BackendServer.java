package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Working replacement of the app's backend for runs and tests (not the real service): the endpoints
 * that the app calls, on a free port of this machine, over an in-memory store seeded from
 * stubs/server/seed.json. Answers use the app's envelope {code, result, msg}; "000000" is success.
 * Sign-in endpoints are plain stand-ins that hand out tokens; orders stay unpaid unless a test's own
 * call to {@link #markPaid} pays them.
 */
public final class BackendServer {
    public static final String OK = "000000";
    /** The envelope code that the app reads as an expired token (BaseResponse.isTimeOut). */
    public static final String TIME_OUT = "999999";
    public final Gson gson = new Gson();
    private final HttpServer http;
    public final JsonObject seed;
    private final Map<String, Endpoint> routes = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final AtomicInteger codeCounter = new AtomicInteger(1000);
    /** Users and their sign-in tokens. */
    public final Users users = new Users();
    /** Every request seen, newest last: method, path, headers and parameters, for tests to inspect. */
    public final java.util.List<Map<String, Object>> requests = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** One endpoint: answers a call with the envelope's result, or throws {@link Failure}. */
    public interface Endpoint {
        Object answer(Call call) throws Exception;
    }

    /** A refusal: the envelope carries this code and message. */
    public static final class Failure extends RuntimeException {
        final String code;

        public Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its method, path, parameters (query, form or JSON body), body and heads. */
    public final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final byte[] body;
        final HttpExchange exchange;
        boolean answered;

        Call(HttpExchange ex, String path, Map<String, String> params, byte[] body) {
            this.exchange = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.params = params;
            this.body = body;
        }

        public String param(String key) {
            return params.get(key);
        }

        public String header(String key) {
            return exchange.getRequestHeaders().getFirst(key);
        }

        /** The signed-in user of the token head; an unknown token is refused as expired. */
        public Users.User user() {
            Users.User user = users.byToken(header("token"));
            if (user == null) throw new Failure(TIME_OUT, "token time out");
            return user;
        }

        /** Answers with these bytes instead of the envelope. */
        public Object raw(String type, byte[] bytes) throws IOException {
            send(exchange, 200, type, bytes);
            answered = true;
            return null;
        }
    }

    private BackendServer(JsonObject seed) throws IOException {
        this.seed = seed;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        voicePacks();
        config();
        signIn();
        pay();
        new Events(this);
        new Complaints(this);
        new Tts(this);
        new Community(this);
        new RemoveBg(this);
        new Cps(this);
    }

    /** Starts the server on a free loopback port with the seed data of stubs/server/seed.json. */
    public static BackendServer start() throws IOException {
        String text = Files.readString(Path.of("stubs/server/seed.json"), StandardCharsets.UTF_8);
        BackendServer server = new BackendServer(JsonParser.parseString(text).getAsJsonObject());
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Answers this path (relative to the base URL) with the endpoint. */
    public void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    /** The last code that the send-code endpoint produced for a phone number. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Only a test's own call pays an order. */
    public void markPaid(String orderId) {
        users.markPaid(orderId);
    }

    private void voicePacks() {
        route("change-voice/client/tab", call -> seed.getAsJsonArray("tabs"));
        route("change-voice/client/icon", call -> filter("icons", "tabId", call.param("tabId"), false));
        route("change-voice/client/detail", call -> filter("details", "iconId", call.param("iconId"), true));
    }

    private void config() {
        route("system-info/system/config/page", call -> {
            return page(filter("systemConfig", "configKey", call.param("configKey"), false));
        });
        // The app decodes this answer from Base64 before parsing it (o00ooooO.oOo00o00).
        route("pkg-info/real/time/config/channel", call -> java.util.Base64.getEncoder().encodeToString(
                gson.toJson(seed.get("channelConfig")).getBytes(StandardCharsets.UTF_8)));
    }

    private void signIn() {
        users.newUserPoints = seed.get("newUserPoints").getAsInt();
        route("user-info/active/device", call -> "ok");
        route("user-info/login/device", call -> users.signIn("device", call.param("device"), call.param("device"), call.param("device")));
        route("user-info/login/wx", call -> users.signIn("wx", call.param("openId"), call.param("nickName"), call.param("device")));
        route("user-info/login/qq", call -> users.signIn("qq", call.param("openId"), call.param("nickName"), call.param("device")));
        route("sms-info/code/login/send", call -> {
            String sent = String.valueOf(codeCounter.incrementAndGet());
            smsCodes.put(String.valueOf(call.param("phone")), sent);
            return "ok";
        });
        route("user-info/login/phone", call -> {
            String phone = call.param("openId");
            if (call.param("verifyCode") == null || !call.param("verifyCode").equals(smsCodes.get(phone))) {
                throw new Failure("100001", "验证码错误");
            }
            return users.signIn("phone", phone, call.param("nickName"), call.param("device"));
        });
        route("user-info/app/user/self", call -> call.user().info());
        route("user-info/app/user/list", call -> {
            call.user();
            return page(users.accountsOn(call.param("deviceId")));
        });
        route("mall-info/cost/point/account/detail", call -> call.user().pointAccount());
        route("mall-info/cost/point/flow/page", call -> call.user().pointFlowPage(
                Integer.parseInt(call.param("pageNum")), Integer.parseInt(call.param("pageSize"))));
        wechatOAuth();
    }

    /**
     * WeChat's OAuth answers (plain JSON, WeChat's field names), at wechat.api.host: a code that
     * WeChat handed to the app is good for one access token of the WeChat account it names; the
     * token reads that account's user info. Refusals carry WeChat's errcode.
     */
    private void wechatOAuth() {
        Map<String, String> usedCodes = new ConcurrentHashMap<>();
        Map<String, String> wxTokens = new ConcurrentHashMap<>();
        route("sns/oauth2/access_token", call -> {
            JsonObject o = new JsonObject();
            String code = call.param("code");
            if (code == null || code.isEmpty() || usedCodes.putIfAbsent(code, code) != null) {
                o.addProperty("errcode", 40029);
                o.addProperty("errmsg", "invalid code");
            } else {
                String openId = "wx-open-" + Integer.toHexString(code.hashCode());
                String token = "wx-token-" + java.util.UUID.randomUUID();
                wxTokens.put(token, openId);
                o.addProperty("access_token", token);
                o.addProperty("expires_in", 7200);
                o.addProperty("refresh_token", "wx-refresh-" + java.util.UUID.randomUUID());
                o.addProperty("openid", openId);
                o.addProperty("scope", "snsapi_userinfo");
            }
            return call.raw("application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
        });
        route("sns/userinfo", call -> {
            JsonObject o = new JsonObject();
            String openId = wxTokens.get(String.valueOf(call.param("access_token")));
            if (openId == null || !openId.equals(call.param("openid"))) {
                o.addProperty("errcode", 40001);
                o.addProperty("errmsg", "invalid credential");
            } else {
                o.addProperty("openid", openId);
                o.addProperty("nickname", "微信用户" + openId.substring(openId.length() - 4));
                o.addProperty("headimgurl", "");
                o.addProperty("unionid", "union-" + openId);
            }
            return call.raw("application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
        });
    }

    private void pay() {
        route("mall-info/member/product/app/list", call -> seed.getAsJsonArray("members"));
        route("mall-info/good/info/app/random", call -> seed.getAsJsonArray("goods").get(0).getAsString());
        // WeChat's order answer is a PayBean: the order id and the pay request WeChat is handed.
        route("mall-info/order/create/wx", call -> {
            Users.Order order = order(call);
            JsonObject pay = new JsonObject();
            JsonObject wx = seed.getAsJsonObject("wechatPay");
            pay.addProperty("appId", wx.get("appId").getAsString());
            pay.addProperty("partnerId", wx.get("partnerId").getAsString());
            pay.addProperty("prepayId", "wx-prepay-" + order.id);
            pay.addProperty("nonceStr", java.util.UUID.randomUUID().toString().replace("-", ""));
            pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("packageValue", "Sign=WXPay");
            pay.addProperty("sign", Integer.toHexString((order.id + pay).hashCode()).toUpperCase());
            JsonObject bean = new JsonObject();
            bean.addProperty("orderId", order.id);
            bean.add("pay", pay);
            return bean;
        });
        // Alipay's order answer is the order string the app hands to PayTask.
        route("mall-info/order/create/ali", call -> "out_trade_no=" + order(call).id);
        route("mall-info/order/pay/success", call -> {
            if (!users.isPaid(call.param("orderId"))) throw new Failure("200001", "未支付");
            return true;
        });
    }

    /** A new unpaid order of the signed-in user for the seed plan memberProductId names. */
    private Users.Order order(Call call) {
        Users.User user = call.user();
        for (JsonElement e : seed.getAsJsonArray("members")) {
            JsonObject plan = e.getAsJsonObject();
            if (plan.get("id").getAsString().equals(call.param("memberProductId"))) {
                return users.order(user, call.param("memberProductId"), plan.get("validDay").getAsInt(),
                        plan.has("validPoints") ? plan.get("validPoints").getAsInt() : 0);
            }
        }
        throw new Failure("200002", "套餐不存在");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> params.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
        } else if (type != null && type.contains("x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        Map<String, Object> seen = new HashMap<>();
        seen.put("method", ex.getRequestMethod());
        seen.put("path", path);
        seen.put("headers", new HashMap<>(ex.getRequestHeaders()));
        seen.put("params", params);
        requests.add(seen);

        if (path.startsWith("audio/")) {
            send(ex, 200, "audio/wav", tone(path.hashCode()));
            return;
        }
        Endpoint endpoint = routes.get(path);
        if (endpoint == null) {
            send(ex, 404, "text/plain; charset=utf-8", ("unknown path: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Call call = new Call(ex, path, params, body);
        JsonObject envelope = new JsonObject();
        try {
            Object result = endpoint.answer(call);
            if (call.answered) return;
            envelope.addProperty("code", OK);
            envelope.add("result", gson.toJsonTree(result));
            envelope.addProperty("msg", "ok");
        } catch (Failure f) {
            envelope.addProperty("code", f.code);
            envelope.add("result", null);
            envelope.addProperty("msg", f.getMessage());
            envelope.addProperty("message", f.getMessage());
        } catch (Exception e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** All these records as one page of the app's paged answer. */
    static JsonObject page(JsonArray records) {
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", records.size());
        page.addProperty("size", records.size());
        page.addProperty("current", 1);
        page.addProperty("pages", 1);
        return page;
    }

    /** Seed rows of one list whose key matches; clips get the URL of their audio on this server. */
    private JsonArray filter(String list, String key, String value, boolean withAudio) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(list)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (value != null && !value.equals(row.get(key).getAsString())) continue;
            if (withAudio) row.addProperty("url", baseUrl() + "audio/" + row.get("detailId").getAsString() + ".wav");
            out.add(row);
        }
        return out;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** A short mono 16-bit 8 kHz WAV tone, its pitch taken from the clip. */
    private static byte[] tone(int seed) {
        int rate = 8000, samples = rate / 2;
        double freq = 300 + Math.floorMod(seed, 500);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeWavHeader(out, rate, samples);
        for (int i = 0; i < samples; i++) {
            short s = (short) (Math.sin(2 * Math.PI * freq * i / rate) * 8000);
            out.write(s & 0xff);
            out.write((s >> 8) & 0xff);
        }
        return out.toByteArray();
    }

    static void writeWavHeader(ByteArrayOutputStream out, int rate, int samples) {
        int data = samples * 2;
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(out, 36 + data, 4);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate * 2, 4);
        le(out, 2, 2);
        le(out, 16, 2);
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        le(out, data, 4);
    }

    static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((v >> (8 * i)) & 0xff);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
