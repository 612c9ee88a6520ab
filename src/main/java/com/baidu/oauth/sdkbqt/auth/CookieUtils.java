/*
 * Writes login-related cookies (BDUSS, BDUSS_BFESS, PTOKEN and cuid) into the Android WebView
 * cookie store and reads single values back from it. Each save method builds one cookie string per
 * domain from DomainConfig. It keys that string by the domain's https URL and passes the map to
 * setCookies, which writes each entry and flushes. The token builders share buildCookieString,
 * which formats the expiry in GMT. getCookieValue parses the semicolon-separated string that
 * CookieManager returns for a URL.
 */
package com.baidu.oauth.sdkbqt.auth;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import common.DomainConfig;
import common.LogUtil;
import common.ParamChecker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.SimpleTimeZone;

public class CookieUtils {

    public static final String HTTPS_PREFIX = "https://";
    /**
     * The pattern gives a short day name, two-digit day, short month, four-digit year and time,
     * then the literal text GMT. That label only matches the real zone because buildCookieString
     * sets GMT on the formatter.
     */
    public static final String DATE_FORMAT = "EEE, dd-MMM-yyyy HH:mm:ss 'GMT'";

    public String getBduss(Context context) {
        return getCookieValue(context, DomainConfig.getBdussCookieUrl(), "BDUSS");
    }

    /**
     * Returns false when context is null or when building or writing a cookie throws. A null or
     * empty bduss is still written, as an already expired cookie.
     */
    public boolean saveBduss(Context context, String bduss) {
        if (context == null) {
            return false;
        }

        try {
            HashMap<String, String> cookies = new HashMap<String, String>(2);
            // Entries are keyed by URL, so a domain listed twice collapses into one map entry and
            // the later cookie wins.
            for (String domian : DomainConfig.getBdussDomains()) {
                cookies.put(HTTPS_PREFIX + domian, buildBdussCookie(domian, "BDUSS", bduss));
            }
            setCookies(context, cookies);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public boolean saveBdussBfess(Context context, String bdussBfess) {
        if (context == null) {
            return false;
        }

        try {
            HashMap<String, String> cookies = new HashMap<String, String>(2);
            for (String domian : DomainConfig.getBdussDomains()) {
                cookies.put(HTTPS_PREFIX + domian, buildBdussBfessCookie(domian, "BDUSS_BFESS", bdussBfess));
            }
            setCookies(context, cookies);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public boolean savePtoken(Context context, String ptoken) {
        if (context == null) {
            return false;
        }

        try {
            HashMap<String, String> cookies = new HashMap<String, String>(2);
            for (String domian : DomainConfig.getPtokenDomains()) {
                cookies.put(HTTPS_PREFIX + domian, buildPtokenCookie(domian, "PTOKEN", ptoken));
            }
            setCookies(context, cookies);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public boolean saveCuid(Context context, String cuid) {
        // Unlike the token savers, an empty cuid is rejected here instead of being written as an
        // expired cookie.
        if (context == null || TextUtils.isEmpty(cuid)) {
            return false;
        }

        try {
            HashMap<String, String> cookies = new HashMap<String, String>(3);
            for (String domian : DomainConfig.getCuidDomains()) {
                cookies.put(HTTPS_PREFIX + domian, buildCuidCookie(domian, cuid));
            }
            setCookies(context, cookies);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Context must be non-null, and this is checked even when the map is empty. A null or empty
     * map does nothing. Entries with an empty key or value are skipped silently.
     */
    public final void setCookies(Context context, HashMap<String, String> cookies) {
        ParamChecker.checkNotNull(context, "context is null");
        if (cookies == null || cookies.size() == 0) {
            return;
        }
        // CookieSyncManager is set up before CookieManager.getInstance, which older Android
        // releases require.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        Set<String> domains = cookies.keySet();
        for (String domain : domains) {
            if (!TextUtils.isEmpty(domain) && !TextUtils.isEmpty(cookies.get(domain))) {
                cookieManager.setCookie(domain, cookies.get(domain));
            }

        }
        // flush writes the in-memory cookies to persistent storage so they outlive the process.
        cookieManager.flush();

    }

    /**
     * Returns the empty string when the cookie is absent or the lookup throws; errors are logged,
     * not rethrown. For "a=1; BDUSS=xyz" with name BDUSS, each part is trimmed and split on '=',
     * giving xyz. A value that itself holds '=' splits into three parts and is not matched. The
     * first matching pair wins.
     */
    public final String getCookieValue(Context context, String domain, String name) {
        String defaultValue = "";
        try {
            CookieSyncManager.createInstance(context);
            CookieManager instance = CookieManager.getInstance();
            String cookieStr = instance.getCookie(domain);
            if (!TextUtils.isEmpty(cookieStr)) {
                String[] split = cookieStr.split(";");
                for (String BAIDUID : split) {
                    BAIDUID = BAIDUID.trim();
                    if (!TextUtils.isEmpty(BAIDUID)) {
                        String[] split1 = BAIDUID.split("=");
                        if (split1.length == 2 && split1[0].equals(name)) {
                            defaultValue = split1[1];
                            break;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            LogUtil.error(e);
        }

        return defaultValue;
    }

    public final String buildCookieString(String domain, String name, String value, Date expires, boolean secure) {
        // A formatter is built per call because SimpleDateFormat is not thread-safe. Locale.US
        // keeps the day and month names in English whatever the device language.
        DateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        format.setTimeZone(new SimpleTimeZone(0, "GMT"));
        // Every cookie built here is httponly. The secure flag is appended only on request, and
        // all three token builders request it.
        return name + "=" + value + ";domain=" + domain + ";path=/"
                + ";expires=" + format.format(expires)
                + ";httponly"
                + (secure ? ";secure" : "");
    }

    public final String buildBdussCookie(String domain, String name, String value) {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        // With a value the expiry is now plus eight years. Without one it is now minus eight
        // years, a past date that makes the WebView drop the stored cookie.
        int expireYear = TextUtils.isEmpty(value) ? -8 : 8;//value为空，设置过期
        now.add(Calendar.YEAR, expireYear);
        return buildCookieString(domain, name, value, now.getTime(), true);
    }

    public final String buildBdussBfessCookie(String domain, String name, String value) {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        int expireYear = TextUtils.isEmpty(value) ? -8 : 8;//value为空，设置过期
        now.add(Calendar.YEAR, expireYear);
        return buildCookieString(domain, name, value, now.getTime(), true);
    }

    public final String buildPtokenCookie(String domain, String name, String value) {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        int expireYear = TextUtils.isEmpty(value) ? -8 : 8;//value为空，设置过期
        now.add(Calendar.YEAR, expireYear);
        return buildCookieString(domain, name, value, now.getTime(), true);
    }

    /**
     * There is no expires attribute, so cuid is a session cookie. It also carries no secure flag,
     * unlike the token cookies.
     */
    public final String buildCuidCookie(String domain, String value) {
        return "cuid=" + value + ";domain=" + domain + ";path=/;httponly";
    }
}
