package server;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Working replacement of the koukoutu remove-background API (garletro.api.host): koukoutu/create
 * makes a task from the posted image (image_base64), koukoutu/query answers its state and result
 * file, and the result is a PNG of the image whose background, the area of each corner's colour
 * reached from that corner, is made transparent.
 */
final class RemoveBg {
    /** How far (per channel) a pixel's colour may be from its corner's and still count as background. */
    private static final int TOLERANCE = 40;
    private final AtomicLong ids = new AtomicLong(500);
    private final Map<String, byte[]> results = new ConcurrentHashMap<>();

    RemoveBg(BackendServer server) {
        server.route("koukoutu/create", call -> {
            BufferedImage image = null;
            try {
                image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(String.valueOf(call.param("image_base64")))));
            } catch (IllegalArgumentException ignored) {
                // not base64: answered below as an unreadable image
            }
            if (image == null) return answer(call, 400, "图片无法识别", null);
            String id = String.valueOf(ids.incrementAndGet());
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(removeBackground(image), "png", png);
            results.put(id, png.toByteArray());
            server.route("koukoutu/result/" + id + ".png", result -> result.raw("image/png", results.get(id)));
            JsonObject data = new JsonObject();
            data.addProperty("task_id", Long.parseLong(id));
            return answer(call, 200, "ok", data);
        });
        server.route("koukoutu/query", call -> {
            String id = String.valueOf(call.param("task_id"));
            if (!results.containsKey(id)) return answer(call, 404, "任务不存在", null);
            JsonObject data = new JsonObject();
            data.addProperty("state", 1);
            data.addProperty("result_file", server.baseUrl() + "koukoutu/result/" + id + ".png");
            return answer(call, 200, "ok", data);
        });
    }

    private static Object answer(BackendServer.Call call, int code, String message, JsonObject data) throws java.io.IOException {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("message", message);
        out.add("data", data);
        return call.raw("application/json; charset=utf-8", out.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** A copy with alpha where each corner's colour, flooding from that corner, is made transparent. */
    static BufferedImage removeBackground(BufferedImage source) {
        int w = source.getWidth(), h = source.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) out.setRGB(x, y, source.getRGB(x, y) | 0xff000000);
        }
        boolean[] clear = new boolean[w * h];
        for (int[] corner : new int[][]{{0, 0}, {w - 1, 0}, {0, h - 1}, {w - 1, h - 1}}) {
            int colour = source.getRGB(corner[0], corner[1]);
            ArrayDeque<Integer> todo = new ArrayDeque<>();
            todo.add(corner[1] * w + corner[0]);
            while (!todo.isEmpty()) {
                int at = todo.poll();
                int x = at % w, y = at / w;
                if (clear[at] || !near(source.getRGB(x, y), colour)) continue;
                clear[at] = true;
                out.setRGB(x, y, 0);
                if (x > 0) todo.add(at - 1);
                if (x < w - 1) todo.add(at + 1);
                if (y > 0) todo.add(at - w);
                if (y < h - 1) todo.add(at + w);
            }
        }
        return out;
    }

    private static boolean near(int a, int b) {
        for (int shift = 0; shift <= 16; shift += 8) {
            if (Math.abs(((a >> shift) & 0xff) - ((b >> shift) & 0xff)) > TOLERANCE) return false;
        }
        return true;
    }
}
