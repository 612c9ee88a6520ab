package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * The backend replacement's community (the push module's community-info calls): posts seeded from
 * seed.json's communityPosts and added by users, each user's likes and collections, and comments.
 * A new post waits for review (PENDING) and is public once its author publishes it.
 */
final class Community {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final BackendServer server;
    private final AtomicLong ids = new AtomicLong(100);
    private final Map<Long, JsonObject> posts = new ConcurrentHashMap<>();
    /** Per user id: the liked post ids, and the collected post ids with the time of collecting. */
    private final Map<Long, Set<Long>> likes = new ConcurrentHashMap<>();
    private final Map<Long, Map<Long, String>> collections = new ConcurrentHashMap<>();
    private final List<JsonObject> comments = new CopyOnWriteArrayList<>();

    Community(BackendServer server) {
        this.server = server;
        for (JsonElement e : server.seed.getAsJsonArray("communityPosts")) {
            JsonObject post = e.getAsJsonObject().deepCopy();
            post.addProperty("modifyTime", post.get("createTime").getAsString());
            for (String count : new String[]{"discussCount", "likeCount", "unlikeCount", "viewCount", "collectCount"}) {
                post.addProperty(count, 0);
            }
            if (post.has("imageUrl")) {
                // A seeded picture is a path on this server, served as a plain picture of a colour of its own.
                JsonArray urls = new JsonArray();
                for (JsonElement path : post.getAsJsonArray("imageUrl")) {
                    byte[] png = picture(path.getAsString().hashCode());
                    server.route(path.getAsString(), call -> call.raw("image/png", png));
                    urls.add(server.baseUrl() + path.getAsString());
                }
                post.add("imageUrl", urls);
            }
            posts.put(post.get("id").getAsLong(), post);
        }
        server.route("community-info/user/community/list", call -> page(call, post ->
                matches(post, "contentType", call.param("contentType"))
                        && matches(post, "isPublic", call.param("isPublic"))
                        && matches(post, "status", call.param("status"))
                        && matches(post, "appUserId", call.param("appUserId"))
                        && (call.param("tag") == null || post.has("tag") && post.get("tag").isJsonArray() && post.getAsJsonArray("tag").contains(new JsonPrimitive(call.param("tag"))))));
        server.route("community-info/user/community/add", this::add);
        server.route("community-info/user/community/publish", call -> {
            JsonObject post = own(call, "id");
            post.addProperty("isPublic", Boolean.parseBoolean(call.param("isPublic")));
            JsonObject result = new JsonObject();
            result.add("id", post.get("id"));
            return result;
        });
        server.route("community-info/user/community/delete", call -> posts.remove(own(call, "id").get("id").getAsLong()) != null);
        server.route("community-info/user/community/view", call -> {
            count(post(call, "communityId"), "viewCount", 1);
            return true;
        });
        server.route("community-info/user/community/detail", call -> post(call, "id"));
        server.route("community-info/likeOrNot/is", call -> likes(call).contains(id(post(call, "communityId"))));
        server.route("community-info/likeOrNot/action", call -> {
            JsonObject post = post(call, "communityId");
            Set<Long> liked = likes(call);
            boolean changed = Boolean.parseBoolean(call.param("isLike")) ? liked.add(id(post)) : liked.remove(id(post));
            if (changed) count(post, "likeCount", liked.contains(id(post)) ? 1 : -1);
            return true;
        });
        server.route("community-info/likeOrNot/my", call -> records(call, likes(call).stream().map(id -> record(call, id, "")).toList()));
        server.route("community-info/collection", call -> collections(call).containsKey(id(post(call, "communityId"))));
        server.route("community-info/collection/add", call -> {
            JsonObject post = post(call, "communityId");
            if (collections(call).putIfAbsent(id(post), now()) == null) count(post, "collectCount", 1);
            return true;
        });
        server.route("community-info/collection/remove", call -> {
            JsonObject post = post(call, "communityId");
            // The app sends this call's heads, the token among them, as its JSON body (CommunityService.deleteCollect).
            Users.User user = call.header("token") == null ? server.users.byToken(call.param("token")) : call.user();
            if (user == null) throw new BackendServer.Failure(BackendServer.TIME_OUT, "token time out");
            if (collections(user).remove(id(post)) != null) count(post, "collectCount", -1);
            return true;
        });
        server.route("community-info/collection/list", call -> records(call, collections(call).entrySet().stream()
                .map(e -> record(call, e.getKey(), e.getValue())).toList()));
        server.route("community-info/discuss/add", call -> {
            JsonObject post = post(call, "communityId");
            String content = call.param("content") == null ? "" : call.param("content").trim();
            if (content.isEmpty()) throw new BackendServer.Failure("300002", "评论内容不能为空");
            Users.User user = call.user();
            JsonObject comment = new JsonObject();
            comment.addProperty("id", String.valueOf(ids.incrementAndGet()));
            comment.addProperty("appId", 1);
            comment.addProperty("appUserId", user.id);
            comment.addProperty("communityId", id(post));
            comment.addProperty("content", content);
            comment.addProperty("auditStatus", "APPROVED");
            comment.addProperty("status", "APPROVED");
            comment.addProperty("userNickName", user.nickname);
            comment.addProperty("userAvatar", user.avatarUrl);
            comment.addProperty("createTime", now());
            comment.addProperty("modifyTime", now());
            comments.add(comment);
            count(post, "discussCount", 1);
            return true;
        });
        server.route("community-info/discuss/list", call -> {
            long id = id(post(call, "communityId"));
            JsonArray out = new JsonArray();
            comments.stream().filter(c -> c.get("communityId").getAsLong() == id).forEach(out::add);
            return out;
        });
    }

    /** A new post of the signed-in user from the CommunityRequest body: private and waiting for review. */
    private Object add(BackendServer.Call call) {
        Users.User user = call.user();
        JsonObject body = JsonParser.parseString(new String(call.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        String introduce = body.has("introduce") ? body.get("introduce").getAsString().trim() : "";
        if (introduce.isEmpty()) throw new BackendServer.Failure("300001", "内容不能为空");
        JsonObject post = body.deepCopy();
        long id = ids.incrementAndGet();
        post.addProperty("id", String.valueOf(id));
        post.addProperty("appId", 1);
        post.addProperty("appUserId", user.id);
        post.addProperty("userNickName", user.nickname);
        post.addProperty("userAvatar", user.avatarUrl);
        post.addProperty("isPublic", false);
        post.addProperty("status", "PENDING");
        post.addProperty("createTime", now());
        post.addProperty("modifyTime", now());
        for (String count : new String[]{"discussCount", "likeCount", "unlikeCount", "viewCount", "collectCount"}) {
            post.addProperty(count, 0);
        }
        posts.put(id, post);
        JsonObject result = new JsonObject();
        result.add("id", post.get("id"));
        return result;
    }

    /** The page (pageNum, pageSize) of the posts that pass, newest first. */
    private JsonObject page(BackendServer.Call call, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>(posts.values().stream().filter(filter).toList());
        found.sort(Comparator.comparing((JsonObject p) -> p.get("createTime").getAsString()).thenComparing(Community::id).reversed());
        int size = Math.max(1, Integer.parseInt(call.params.getOrDefault("pageSize", "20")));
        int num = Math.max(1, Integer.parseInt(call.params.getOrDefault("pageNum", "1")));
        JsonArray records = new JsonArray();
        found.stream().skip((long) (num - 1) * size).limit(size).forEach(records::add);
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", found.size());
        page.addProperty("size", size);
        page.addProperty("current", num);
        page.addProperty("pages", Math.max(1, (found.size() + size - 1) / size));
        return page;
    }

    /** The records page of the user's liked or collected posts: each with its post as communityDetail. */
    private JsonObject records(BackendServer.Call call, List<JsonObject> all) {
        int size = Math.max(1, Integer.parseInt(call.params.getOrDefault("pageSize", "20")));
        int num = Math.max(1, Integer.parseInt(call.params.getOrDefault("pageNum", "1")));
        JsonArray records = new JsonArray();
        all.stream().filter(r -> r.has("communityDetail")).skip((long) (num - 1) * size).limit(size).forEach(records::add);
        JsonObject page = new JsonObject();
        page.add("records", records);
        return page;
    }

    private JsonObject record(BackendServer.Call call, long postId, String time) {
        JsonObject record = new JsonObject();
        JsonObject post = posts.get(postId);
        record.addProperty("id", String.valueOf(postId));
        record.addProperty("appId", 1);
        record.addProperty("appUserId", call.user().id);
        record.addProperty("communityId", postId);
        record.addProperty("createTime", time);
        record.addProperty("modifyTime", time);
        if (post != null) {
            record.add("communityDetail", post);
            record.add("userNickName", post.get("userNickName"));
            record.add("userAvatar", post.get("userAvatar"));
        }
        return record;
    }

    private static boolean matches(JsonObject post, String key, String value) {
        return value == null || (post.has(key) && value.equals(post.get(key).getAsString()));
    }

    /** The post whose id the parameter names; an unknown one is refused. */
    private JsonObject post(BackendServer.Call call, String param) {
        JsonObject post;
        try {
            post = posts.get(Long.parseLong(call.param(param)));
        } catch (NumberFormatException e) {
            post = null;
        }
        if (post == null) throw new BackendServer.Failure("300404", "帖子不存在");
        return post;
    }

    /** The post of that parameter when the signed-in user wrote it; else refused. */
    private JsonObject own(BackendServer.Call call, String param) {
        JsonObject post = post(call, param);
        if (post.get("appUserId").getAsLong() != call.user().id) throw new BackendServer.Failure("300403", "不能操作他人的帖子");
        return post;
    }

    private Set<Long> likes(BackendServer.Call call) {
        return likes.computeIfAbsent(call.user().id, k -> ConcurrentHashMap.newKeySet());
    }

    private Map<Long, String> collections(BackendServer.Call call) {
        return collections(call.user());
    }

    private Map<Long, String> collections(Users.User user) {
        return collections.computeIfAbsent(user.id, k -> new ConcurrentHashMap<>());
    }

    private static long id(JsonObject post) {
        return post.get("id").getAsLong();
    }

    private static synchronized void count(JsonObject post, String key, int by) {
        post.addProperty(key, Math.max(0, post.get(key).getAsInt() + by));
    }

    /** A 320x240 PNG of one colour, made from the hash. */
    private static byte[] picture(int hash) {
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x404040 | hash & 0xBFBFBF));
        g.fillRect(0, 0, 320, 240);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
