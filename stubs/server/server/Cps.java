package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

/**
 * Working replacement of the CPS goods API (cps.api.host), in its own envelope {code, desc, data}
 * (code 0 is success): product/search answers the seed goods (seed.json's cpsGoods) whose title
 * holds the posted title, a page of them; product/link answers the jump link and share password of
 * the goods whose detail_url was posted. The business parameters arrive as the JSON string "data".
 */
final class Cps {
    Cps(BackendServer server) {
        JsonArray goods = server.seed.getAsJsonArray("cpsGoods");
        server.route("product/search", call -> {
            JsonObject data = data(call);
            String title = data.has("title") ? data.get("title").getAsString() : "";
            int page = Math.max(1, data.has("page") ? data.get("page").getAsInt() : 1);
            int size = Math.max(1, data.has("page_size") ? data.get("page_size").getAsInt() : 20);
            JsonArray found = new JsonArray();
            for (JsonElement e : goods) {
                if (e.getAsJsonObject().get("title").getAsString().contains(title)) found.add(e);
            }
            JsonArray products = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) products.add(found.get(i));
            JsonObject out = new JsonObject();
            out.addProperty("total", found.size());
            out.add("products", products);
            return answer(call, 0, "ok", out);
        });
        server.route("product/link", call -> {
            JsonObject data = data(call);
            String url = data.has("product_url") ? data.get("product_url").getAsString() : "";
            for (JsonElement e : goods) {
                JsonObject product = e.getAsJsonObject();
                if (!product.get("detail_url").getAsString().equals(url)) continue;
                String id = product.get("product_id").getAsString();
                JsonObject out = new JsonObject();
                out.addProperty("dy_deeplink", url + "?cps=" + call.param("app_id") + "&product_id=" + id);
                out.addProperty("dy_password", "#" + id + "# " + product.get("title").getAsString());
                return answer(call, 0, "ok", out);
            }
            return answer(call, 40004, "商品不存在", null);
        });
    }

    private static JsonObject data(BackendServer.Call call) {
        String data = call.param("data");
        return data == null ? new JsonObject() : JsonParser.parseString(data).getAsJsonObject();
    }

    private static Object answer(BackendServer.Call call, long code, String desc, JsonObject data) throws java.io.IOException {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("desc", desc);
        out.add("data", data);
        return call.raw("application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }
}
