/*
 * Holds the registration settings for one token client. Its Builder subclass is itself a
 * TokenConfig, so the configured builder object is what gets passed to registration. Each String
 * field starts empty, and the numeric modes start at sentinel values, so unset fields serialise
 * predictably when the config is flattened to a JSON array. Observers added here are later merged
 * into a process-wide observer set.
 */
package oblavex.token;

import android.text.TextUtils;

import com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class TokenConfig {

    public static final int MODE_FLAG_UNSET = -1;
    public static final int MODE_FLAG_NONE = 0;
    public static final int MODE_FLAG_ON = 1;
    public static final int COLLECT_MODE_ALL = 99999;
    /**
     * Evaluates to 290; with 810 and 99999, one of the three values the appId constructor accepts.
     */
    public static final int COLLECT_MODE_LITE = 100 * 2 + 90;
    public static final int COLLECT_MODE_FULL = 100 * 8 + 10;

    public String appId = "";
    public String channel = "";
    public String region = "";
    public String appVersion = "";
    public String hostName = "";
    public String extraTag = "";

    public String sdkId = "";
    public String sdkLicense = "";
    public String license = "";

    public String errorType = null;

    /**
     * MODE_FLAG_UNSET (-1) until enableCache or setCacheMode changes it.
     */
    public int cacheMode = MODE_FLAG_UNSET;
    /**
     * -1 stays in place unless setMaxRetry supplies a value.
     */
    public int maxRetry = -1;
    public int collectMode = COLLECT_MODE_ALL;

    public Map<String, String> headers = new HashMap<>();
    /**
     * Raw map, so any key and value types can be added; only String entries survive toSafeString
     * when serialised.
     */
    public HashMap extras = new HashMap<>();

    /**
     * A set, so adding the same observer twice keeps one entry.
     */
    public HashSet observers = new HashSet<PglITokenObserver>();

    /**
     * T is the concrete subclass type, which lets chained setters return the caller's own builder
     * type via an unchecked cast.
     */
    public abstract static class Builder<T extends Buildable> extends TokenConfig implements Buildable {

        /**
         * Rejects an empty sdkId, the literal "0", or an empty license. Unlike the appId
         * constructor, it accepts any collectMode.
         */
        public Builder(String sdkId, String sdkLicense, String license, int collectMode) {
            this.sdkId = sdkId;
            this.sdkLicense = sdkLicense;
            this.license = license;
            this.collectMode = collectMode;
            // Fields are assigned before the check, but a failing check throws, so no partly valid
            // builder escapes.
            if (TextUtils.isEmpty(sdkId) || "0".equals(sdkId) || TextUtils.isEmpty(sdkLicense) || TextUtils.isEmpty(license)) {
                throw new IllegalArgumentException("sdkID or license must be set.");
            }
        }

        public Builder(String appId, String license, int collectMode) {
            this.appId = appId;
            this.license = license;
            this.collectMode = collectMode;
            if (TextUtils.isEmpty(appId) || "0".equals(appId) || TextUtils.isEmpty(license)) {
                throw new IllegalArgumentException("appID or license must be set.");
            }
            // Only 99999, 290 or 810 pass; any other value, for example 100, throws
            // IllegalArgumentException.
            if (collectMode != COLLECT_MODE_ALL && collectMode != COLLECT_MODE_LITE && collectMode != COLLECT_MODE_FULL) {
                throw new IllegalArgumentException("COLLECT_MODE is error ");
            }
        }

        public T setRegion(String v) {
            this.region = v;
            return (T) this;
        }

        public T setChannel(String v) {
            this.channel = v;
            return (T) this;
        }

        public T setAppVersion(String v) {
            this.appVersion = v;
            return (T) this;
        }

        /**
         * Returns the raw Builder rather than T, so chaining after it loses the subclass type.
         */
        public final Builder enableCache() {
            cacheMode = MODE_FLAG_ON;
            return this;
        }


        public T setCacheMode(int v) {
            this.cacheMode = v;
            return (T) this;
        }

        public T setHeaders(Map<String, String> v) {
            // A null map becomes a fresh empty one, so later iteration over headers never sees
            // null.
            this.headers = (null == v) ? new HashMap<>() : v;
            return (T) this;
        }

        public T setHostName(String v) {
            this.hostName = v;
            return (T) this;
        }

        public T setMaxRetry(int v) {
            this.maxRetry = v;
            return (T) this;
        }

        /**
         * "timeout" and "error" add a marker entry to extras and leave errorType null. An empty
         * string changes nothing. Any other value adds the marker and is stored as errorType. A
         * null argument throws NullPointerException.
         */
        public T setErrorType(String errorType) {
            if (errorType.equals("timeout") || errorType.equals("error")) {
                extras.put("", "1");
                errorType = null;
            } else if (errorType.isEmpty()) {
                return (T) this;
            } else {
                extras.put("", "1");
            }
            this.errorType = errorType;
            return (T) this;
        }

        public T setExtraTag(String v) {
            this.extraTag = v;
            return (T) this;
        }

        public T putExtra(String key, String value) {
            extras.put(key, value);
            return (T) this;
        }

        /**
         * Null observers are skipped; duplicates collapse because observers is a set.
         */
        public T addObserver(PglITokenObserver o) {
            if (o != null) {
                observers.add(o);
            }
            return (T) this;
        }
    }

    public interface Buildable {
    }

    /**
     * Anything that is not a String, including null or a number, becomes an empty string; a String
     * is trimmed, so " abc " becomes "abc".
     */
    public static String toSafeString(Object o) {
        if (o == null || !(o instanceof String)) {
            return "";
        }
        return ((String) o).trim();
    }
}
