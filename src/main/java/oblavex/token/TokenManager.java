/*
 * Entry point that sets up the token component and registers client configurations. init stores
 * the application context, registers all command handlers with CommandRegistry and runs the
 * startup steps, all exactly once. registerConfig validates a TokenConfig, flattens it into a
 * 15-element JSON array and passes that to the helper call. Only when that call returns true is
 * the config stored under its appId, or sdkId, and display monitoring started. getTokenResult and
 * prepareToken then look configs up by the same key, and notifyTokenLoaded fans tokens out to the
 * shared observer set.
 */
package oblavex.token;

import static com.volcengine.mobsecBiz.matrix.pgla.a;

import android.content.Context;
import android.text.TextUtils;

import com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import license.LicenseRegistry;
import license.LicenseTask;

import org.json.JSONArray;

public final class TokenManager {
    /**
     * Volatile because registerConfig reads it before taking the class lock a second time.
     */
    public static volatile boolean initialized;
    /**
     * Key is the config's appId when non-empty, otherwise its sdkId; each key can be registered
     * once.
     */
    public static final ConcurrentHashMap tokenConfigs = new ConcurrentHashMap<String, TokenConfig>();

    /**
     * Copy-on-write, so notifyTokenLoaded can iterate without locking while prepareToken adds
     * observers.
     */
    public static CopyOnWriteArraySet observers = new CopyOnWriteArraySet<PglITokenObserver>();
    public static final int DEFAULT_FLAG = 0;

    /**
     * Returns null before init, when the helper call returns null, or when no config is stored for
     * the key; a null key throws.
     */
    public static synchronized TokenResult getTokenResult(String license) {
        if (license == null) {
            throw new NullPointerException((String) a(0x1000001, 0, 0L, "", new byte[]{}));
        }
        if (!initialized)
            return null;
        int registryFlag = CommandRegistry.FLAG;
        Object expire = a(0x4000002, 0, 0L, license, null);
        if (null == expire) {
            return null;
        }
        TokenConfig config = (TokenConfig) tokenConfigs.get(license);
        // The helper call's result is cast to Long and passed to TokenResult along with the stored
        // config and the held context.
        return (null == config) ? null : new TokenResult(config, AppContextHolder.getInstance().getAppContext(), (Long) expire);
    }

    /**
     * The context is stored before any handler is registered, so handlers reading AppContextHolder
     * find it. initialized is set last, so an exception midway leaves it false and the next call
     * repeats the whole sequence.
     */
    public static synchronized void init(Context context) {
        if (!initialized) {
            final Context appContext = context.getApplicationContext();
            AppContextHolder.getInstance().setAppContext(appContext);
            ContextInitializer.init(appContext);
            a(0x1000001, 0, 0L, "", new byte[]{});
            CommandRegistry.register(0x1000002, new Command1000002Handler());
            CommandRegistry.register(0x1000001, new Command1000001Handler());
            a(0x1000001, 0, 0L, "", new byte[]{});
            CommandRegistry.register(0x1000003, new Command1000003Handler());
            CommandRegistry.register(0x1000005, new Command1000005Handler());
            CommandRegistry.register(0x1000006, new Command1000006Handler());
            CommandRegistry.register(0x1000007, new Command1000007Handler());
            CommandRegistry.register(0x1000008, new Command1000008Handler());
            CommandRegistry.register(0x1000009, new Command1000009Handler());
            CommandRegistry.register(0x100000a, new Command100000AHandler());

            CommandRegistry.register(0x100000c, new Command100000CHandler());

            CommandRegistry.register(0x1000010, new Command1000010Handler());
            CommandRegistry.register(0x1000011, new Command1000011Handler());
            // Offsets give the command numbers, for example 0x1000011 + 2 = 0x1000013.
            CommandRegistry.register(0x1000011 + 2, new Command1000013Handler());

            CommandRegistry.register(0x1000012 + 4, new Command1000016Handler());
            CommandRegistry.register(0x1000012 + 5, new Command1000017Handler());
            CommandRegistry.register(0x1000012 + 7, new Command1000019Handler());

            CommandRegistry.register(0x1000012 + 8, new Command100001AHandler());
            CommandRegistry.register(0x1000012 + 9, new Command100001BHandler());
            CommandRegistry.register(0x1000012 + 10, new Command100001CHandler());

            CommandRegistry.register(0x1000012 + 11, new Command100001DHandler());
            CommandRegistry.register(0x1000012 + 12, new Command100001EHandler());
            CommandRegistry.register(0x1000012 + 13, new Command100001FHandler());
            CommandRegistry.register(0x1000012 + 14, new Command1000020Handler());
            CommandRegistry.register(0x1000012 + 15, new Command1000021Handler());
            // 0x1000012 + 16 = 0x1000022 for the preference read handler and + 17 = 0x1000023 for
            // the write handler.
            CommandRegistry.register(0x1000012 + 16, new PrefReadHandler());
            CommandRegistry.register(0x1000012 + 17, new PrefWriteHandler());

            // 0x1000012 + 6 = 0x1000018 is the in-package broadcast command.
            CommandRegistry.register(0x1000012 + 6, new BroadcastSender());

            CommandRegistry.register(0x1000012 + 18, new Command1000024Handler());
            CommandRegistry.register(0x1000012 + 19, new Command1000025Handler());
            CommandRegistry.register(0x1000012 + 20, new Command1000026Handler());
            CommandRegistry.register(0x1000012 + 21, new Command1000027Handler());
            CommandRegistry.register(0x1000012 + 22, new Command1000028Handler());
            CommandRegistry.register(0x1000012 + 23, new Command1000029Handler());

            CommandRegistry.register(0x1000012 + 83, new Command1000065Handler());
            CommandRegistry.register(0x1000012 + 84, new Command1000066Handler());
            CommandRegistry.register(0x1000012 + 27, new Command100002DHandler());

            CommandRegistry.register(0x1000012 + 32, new Command1000032Handler());
            CommandRegistry.register(0x1000012 + 85, new Command1000067Handler());
            CommandRegistry.register(0x1000012 + 25, new Command100002BHandler());

            CommandRegistry.register(0x1000012 + 28, new Command100002EHandler());

            CommandRegistry.register(0x2000003, new Command2000003Handler());
            // Startup hooks and tasks run only after every handler is registered, so any command
            // they dispatch already has a target.
            StartupHooks.afterRegistration();
            StartupTasks.run();
            a(0x1000003, 0, 0L, null, appContext);

            initialized = true;
        }
    }

    /**
     * @param license sdkLicense
     */
    public static synchronized void prepareToken(String license) {
        // Silently does nothing before init has stored a context, or when the key has no config or
        // token result.
        Context context = AppContextHolder.getInstance().getAppContext();
        if (context == null)
            return;
        TokenConfig config = (TokenConfig) tokenConfigs.get(license);
        TokenResult result = getTokenResult(license);
        if (null == result || null == config) {
            return;
        }

        // Merging into a set means calling prepareToken again for the same key adds no duplicate
        // observers.
        observers.addAll(config.observers);

        // Only a key with a LicenseTask in LicenseRegistry starts anything.
        LicenseTask oe = LicenseRegistry.find(license);
        if (null != oe) {
            oe.start((String) a(0x1000001, 0, 0L, "", new byte[]{}));
        }
    }

    /**
     * Throws on a null context, null config or a config with neither appId nor sdkId. It returns
     * false for an already registered key or a rejected config, and true only once the config is
     * stored.
     */
    public static synchronized boolean registerConfig(Context context, TokenConfig config) {
        if (context == null) {
            throw new NullPointerException((String) a(0x1000001, 0, 0L, "", new byte[]{}));
        }
        if (config == null) {
            throw new NullPointerException((String) a(0x1000001, 0, 0L, "", new byte[]{}));
        }
        // appId takes priority: appId "" with sdkId "123" gives key "123", while appId "app1"
        // gives "app1" whatever sdkId holds.
        boolean itAppId = (config.appId != null && config.appId.length() > 0);
        String license = itAppId ? config.appId : config.sdkId;
        if (license == null || license.length() <= 0) {
            throw new NullPointerException((String) a(0x1000001, 0, 0L, "", new byte[]{}));
        }
        if (!initialized) {
            // The method is already synchronized on TokenManager.class, so this inner block
            // re-enters the same lock.
            synchronized (TokenManager.class) {
                if (!initialized) {
                    init(context);
                    initialized = true;
                }
            }
        }
        //只允许注册一次
        if (tokenConfigs.containsKey(license)) {
            // A second registration with the same key is rejected before anything is sent.
            return false;
        }
        // The positions are fixed, as the index comments show; every scalar goes through
        // toSafeString, so nulls become empty strings.
        JSONArray ja = new JSONArray();
        //0 appID
        ja.put(TokenConfig.toSafeString(config.appId));
        //1 sdkLicense
        ja.put(TokenConfig.toSafeString(config.sdkLicense));
        //2 sdkID
        ja.put(TokenConfig.toSafeString(config.sdkId));
        //3
        ja.put(TokenConfig.toSafeString(config.license));
        //4
        ja.put(TokenConfig.toSafeString(SdkEnvironment.describe()));

        //5 channel
        ja.put(TokenConfig.toSafeString(config.channel));
        //6 region
        ja.put(TokenConfig.toSafeString(config.region));
        //7 appVersion
        ja.put(TokenConfig.toSafeString(config.appVersion));
        //8 hostName
        ja.put(TokenConfig.toSafeString(config.hostName));
        //9 extraTag
        ja.put(TokenConfig.toSafeString(config.extraTag));

        //10 cacheMode
        ja.put(String.valueOf(config.cacheMode));
        //11 maxRetry
        ja.put(String.valueOf(config.maxRetry));
        //12 collectMode
        ja.put(String.valueOf(config.collectMode));

        // Headers are flattened into alternating key and value entries, skipping empty keys;
        // {"A":"1"} becomes ["A","1"].
        JSONArray headers = new JSONArray();
        for (Map.Entry<String, String> entry : config.headers.entrySet()) {
            if (!TextUtils.isEmpty((CharSequence) entry.getKey())) {
                headers.put(TokenConfig.toSafeString(entry.getKey()));
                headers.put(TokenConfig.toSafeString(entry.getValue()));
            }
        }
        //13 headers
        ja.put(headers);

        // Extras are flattened the same way; entries with a null or empty key are dropped.
        JSONArray extras = new JSONArray();
        for (Object entry : config.extras.entrySet()) {
            if (!TextUtils.isEmpty((CharSequence) ((Map.Entry) entry).getKey())) {
                if (TextUtils.equals((CharSequence) ((Map.Entry) entry).getKey(), "") && TextUtils.equals((CharSequence) ((Map.Entry) entry).getValue(), "")) {
                    ErrorReportState.errorType = config.errorType;
                    ErrorReportState.reportEnabled = false;
                }
                extras.put(TokenConfig.toSafeString(((Map.Entry) entry).getKey()));
                extras.put(TokenConfig.toSafeString(((Map.Entry) entry).getValue()));
            }
        }
        //14 extras
        ja.put(extras);

        final String info = ja.toString();
        int registryFlag = CommandRegistry.FLAG;
        // The flattened settings go to the helper call, and its Boolean result decides whether the
        // config is kept.
        boolean started = (Boolean) a(0x4000001, 0, 0L, info, null);
        if (started) {
            // On success the config is stored, so a later getTokenResult for this key can find it;
            // on failure the key stays free for another attempt.
            tokenConfigs.put(license, config);
            // start3 is guarded by its started flag, so only the first successful registration
            // starts display monitoring.
            DisplayMonitor.getInstance(context).start3();
            return true;
        }
        return false;
    }

    /**
     * Null or empty tokens are ignored. Otherwise each observer is called on the caller's thread,
     * and an exception from one stops delivery to the rest.
     */
    public static void notifyTokenLoaded(String token) {
        if (!TextUtils.isEmpty(token)) {
            a(0x1000001, 0, 0L, "", new byte[]{});
            Iterator<PglITokenObserver> it = observers.iterator();
            while (it.hasNext()) {
                PglITokenObserver observer = it.next();
                observer.onTokenLoaded(token);
            }
        }
    }

    /**
     * Callback contract covering token retrieval, request headers for given content, error and
     * status reporting, and save notifications.
     */
    public interface Callback {
        String getToken();

        void onTokenError(String error);

        void onTokenReceived(String token);

        Map<String, String> buildHeaders(String token, byte[] content);

        void onTokenRequest(String token);

        void onTokenSaved(String token);

        void onStatusCode(int status);
    }
}
