package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Replacement of the remote AI TTS host (garletro.api.host; not the real service): the account's
 * voice models (fish-audio/model, from the seed's "aiVoices", each with a sample served here) and
 * synthesis (fish-audio/v1/tts), which makes WAV audio from the text (its length) and the voice (its
 * pitch), serves it under a path of its own and answers its URL. Both want the AI TTS key of the
 * system config as the bearer; a refusal comes in the backend's envelope, without a URL.
 */
public final class Tts {
    private static final int RATE = 8000;
    private final BackendServer server;
    private final AtomicInteger made = new AtomicInteger();

    public Tts(BackendServer server) {
        this.server = server;
        server.route("fish-audio/model", call -> {
            authorize(call);
            JsonArray items = new JsonArray();
            for (JsonElement e : server.seed.getAsJsonArray("aiVoices")) {
                JsonObject model = e.getAsJsonObject().deepCopy();
                JsonObject sample = new JsonObject();
                sample.addProperty("title", model.get("title").getAsString());
                sample.addProperty("text", model.get("default_text").getAsString());
                sample.addProperty("audio", server.baseUrl() + "audio/sample-" + model.get("_id").getAsString() + ".wav");
                JsonArray samples = new JsonArray();
                samples.add(sample);
                model.add("samples", samples);
                items.add(model);
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", items.size());
            page.add("items", items);
            return call.raw("application/json; charset=utf-8", server.gson.toJson(page).getBytes(StandardCharsets.UTF_8));
        });
        server.route("fish-audio/v1/tts", call -> {
            authorize(call);
            String text = call.param("text"), voice = call.param("reference_id");
            if (text == null || text.isEmpty() || voice == null || voice.isEmpty()) {
                throw new BackendServer.Failure("400", "text and reference_id are required");
            }
            byte[] audio = speak(text, voice);
            String path = "fish-audio/audio/" + made.incrementAndGet() + ".wav";
            server.route(path, c -> c.raw("audio/wav", audio));
            JsonObject answer = new JsonObject();
            answer.addProperty("url", server.baseUrl() + path);
            return call.raw("application/json; charset=utf-8", server.gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        });
    }

    private void authorize(BackendServer.Call call) {
        String key = "";
        for (JsonElement e : server.seed.getAsJsonArray("systemConfig")) {
            if ("302.image2.api.key".equals(e.getAsJsonObject().get("configKey").getAsString())) {
                key = e.getAsJsonObject().get("configValue").getAsString();
            }
        }
        if (!("Bearer " + key).equals(call.header("Authorization"))) {
            throw new BackendServer.Failure("401", "invalid api key");
        }
    }

    /** Mono 16-bit WAV: 150 ms per character, at a pitch taken from the voice. */
    private static byte[] speak(String text, String voice) {
        int samples = RATE * 150 * text.length() / 1000;
        double hz = 200 + Math.floorMod(voice.hashCode(), 400);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BackendServer.writeWavHeader(out, RATE, samples);
        for (int i = 0; i < samples; i++) BackendServer.le(out, (int) (Math.sin(2 * Math.PI * hz * i / RATE) * 8000), 2);
        return out.toByteArray();
    }
}
