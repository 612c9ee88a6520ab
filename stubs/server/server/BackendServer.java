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
import java.util.UUID;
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
    private static final String OK = "000000";
    private final Gson gson = new Gson();
    private final HttpServer http;
    private final JsonObject seed;
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> orders = new ConcurrentHashMap<>();
    private final AtomicInteger codeCounter = new AtomicInteger(1000);
    /** Every request seen, newest last: method, path, headers and parameters, for tests to inspect. */
    public final java.util.List<Map<String, Object>> requests = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    private BackendServer(JsonObject seed) throws IOException {
        this.seed = seed;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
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

    /** The last code that the send-code endpoint produced for a phone number. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Only a test's own call pays an order. */
    public void markPaid(String orderId) {
        orders.put(orderId, true);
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
        Object result;
        String code = OK;
        switch (path) {
            case "change-voice/client/tab":
                result = seed.getAsJsonArray("tabs");
                break;
            case "change-voice/client/icon":
                result = filter("icons", "tabId", params.get("tabId"), false);
                break;
            case "change-voice/client/detail":
                result = filter("details", "iconId", params.get("iconId"), true);
                break;
            case "system-info/system/config/page":
                JsonObject page = new JsonObject();
                JsonArray records = filter("systemConfig", "configKey", params.get("configKey"), false);
                page.add("records", records);
                page.addProperty("total", records.size());
                page.addProperty("size", records.size());
                page.addProperty("current", 1);
                page.addProperty("pages", 1);
                result = page;
                break;
            case "pkg-info/real/time/config/channel":
                // The app decodes this answer from Base64 before parsing it (o00ooooO.oOo00o00).
                result = java.util.Base64.getEncoder().encodeToString(
                        gson.toJson(seed.get("channelConfig")).getBytes(StandardCharsets.UTF_8));
                break;
            case "user-info/active/device":
                result = "ok";
                break;
            case "user-info/login/device":
            case "user-info/login/wx":
            case "user-info/login/qq":
                result = "token-" + UUID.randomUUID();
                break;
            case "sms-info/code/login/send":
                String sent = String.valueOf(codeCounter.incrementAndGet());
                smsCodes.put(String.valueOf(params.get("phone")), sent);
                result = "ok";
                break;
            case "user-info/login/phone":
                boolean match = params.get("code") != null && params.get("code").equals(smsCodes.get(params.get("phone")));
                result = match ? "token-" + UUID.randomUUID() : null;
                code = match ? OK : "100001";
                break;
            case "mall-info/member/product/app/list":
                result = seed.getAsJsonArray("members");
                break;
            case "mall-info/good/info/app/random":
                result = seed.getAsJsonArray("goods").get(0).getAsString();
                break;
            case "mall-info/order/create/wx":
            case "mall-info/order/create/ali":
                String orderId = "order-" + UUID.randomUUID();
                orders.put(orderId, false);
                result = orderId;
                break;
            case "mall-info/order/pay/success":
                boolean paid = Boolean.TRUE.equals(orders.get(params.get("orderId")));
                result = paid;
                code = paid ? OK : "200001";
                break;
            default:
                // Reports, events, feedback and uploads are taken and acknowledged.
                result = "ok";
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.add("result", gson.toJsonTree(result));
        envelope.addProperty("msg", OK.equals(code) ? "ok" : "failed");
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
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

    private static void writeWavHeader(ByteArrayOutputStream out, int rate, int samples) {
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

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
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
