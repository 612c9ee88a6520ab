package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The backend replacement's tracking events (feed-info/track/event/add and the list that
 * UserLoginRecordShield reads back), ad operation reports (ad/ad/operation) and black-list reports
 * (system-info/black/report/upload), kept in memory in the order they arrive.
 */
public final class Events {
    private final AtomicLong ids = new AtomicLong();
    /** Tracking events as stored: the request's parameters plus id, createTime and its milliseconds. */
    final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    /** Ad operations (uuid, deviceId, pkg, channel, operation). */
    final List<Map<String, String>> adOperations = Collections.synchronizedList(new ArrayList<>());
    /** Black-list reports (deviceId, reportType, content, contact). */
    final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());

    Events(BackendServer server) {
        server.route("feed-info/track/event/add", call -> {
            JsonObject event = new JsonObject();
            call.params.forEach(event::addProperty);
            long now = System.currentTimeMillis();
            event.addProperty("id", String.valueOf(ids.incrementAndGet()));
            event.addProperty("deviceId", call.param("device"));
            event.addProperty("channelInfo", call.param("channel"));
            event.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            event.addProperty("time", now);
            events.add(event);
            return true;
        });
        server.route("feed-info/track/event/list", call -> {
            long begin = Long.parseLong(call.params.getOrDefault("timeBegin", "0"));
            long end = Long.parseLong(call.params.getOrDefault("timeEnd", String.valueOf(Long.MAX_VALUE)));
            JsonArray records = new JsonArray();
            synchronized (events) {
                for (JsonObject e : events) {
                    long time = e.get("time").getAsLong();
                    if (time < begin || time > end || !matches(e, call.params, "randomId") || !matches(e, call.params, "trackTypeId")) continue;
                    JsonObject record = e.deepCopy();
                    record.remove("time");
                    records.add(record);
                }
            }
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("total", records.size());
            return page;
        });
        server.route("ad/ad/operation", call -> {
            adOperations.add(Map.copyOf(call.params));
            return true;
        });
        server.route("system-info/black/report/upload", call -> {
            if (call.param("deviceId") == null || call.param("reportType") == null) {
                throw new BackendServer.Failure("100003", "缺少设备或类型");
            }
            reports.add(Map.copyOf(call.params));
            return true;
        });
    }

    /** A filter the request leaves out or gives empty matches every event. */
    private static boolean matches(JsonObject event, Map<String, String> params, String key) {
        String wanted = params.get(key);
        return wanted == null || wanted.isEmpty() || (event.has(key) && wanted.equals(event.get(key).getAsString()));
    }
}
