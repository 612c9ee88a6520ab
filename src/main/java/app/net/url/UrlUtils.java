/*
 * Rewrites a URL so that five device-related query parameters are packed into one encrypted,
 * Base64-encoded value, sent as the ss_queries parameter, the X-SS-QUERIES header, or both.
 * appendEncryptedParams parses the query into an ordered map with parseQuery and copies the five
 * keys out with takeParam. It joins them unencoded with buildQueryString, encrypts them with
 * TTEncryptUtils.a, and rebuilds the URL through buildUri from the new value plus the remaining
 * parameters. The static config must be set and disabled false before anything changes, and any
 * failure returns the input URL unchanged.
 */
package app.net.url;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.bytedance.embedapplog.util.TTEncryptUtils;
import com.bytedance.sdk.component.utils.tu;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UrlUtils {

	/**
	 * Shared settings read by appendEncryptedParams and takeParam; while null,
	 * appendEncryptedParams returns every URL untouched, and takeParam must not be called.
	 */
	public static SecureQueryConfig config;
	/**
	 * When true, appendEncryptedParams returns every URL exactly as given.
	 */
	public static boolean disabled = false;


	public interface SecureQueryConfig
	{

		boolean isHeaderEnabled();


		boolean isParamEnabled();


		boolean shouldKeepParams();
	}


	public UrlUtils()
	{
	}


	public static Uri buildUri(String scheme, String host, int port, String path, String query, String fragment)
	{
		StringBuilder buf = new StringBuilder();
		if (host != null)
		{
			if (scheme != null)
			{
				buf.append(scheme);
				buf.append("://");
			}
			buf.append(host);
			if (port > 0)
			{
				buf.append(':');
				buf.append(port);
			}
		}

		if (path != null && path.startsWith("/"))
		{
		}
		else
		{
			buf.append('/');
		}
		if (path != null)
		{
			buf.append(path);
		}
		if (query != null)
		{
			buf.append('?');
			buf.append(query);
		}
		if (fragment != null)
		{
			buf.append('#');
			buf.append(fragment);
		}
		return Uri.parse(buf.toString());
	}

	public static String urlEncode(String data, String encoding)
	{
		try
		{
			// A null encoding falls back to ISO-8859-1; an unknown charset name surfaces as
			// IllegalArgumentException.
			return URLEncoder.encode(data, encoding == null ? "ISO-8859-1" : encoding);
		}
		catch (UnsupportedEncodingException e)
		{
			throw new IllegalArgumentException(e);
		}
	}


	public static String appendEncryptedParams(String url, List<Pair<String, String>> headList)
	{
		if (TextUtils.isEmpty(url))
			return url;

		if (config == null)
			return url;

		if (disabled)
			return url;

		Map<String, List<String>> parsedParams = new LinkedHashMap<>();

		try
		{
			Uri uri = Uri.parse(url);

			UrlUtils.parseQuery(uri, parsedParams);
			List<Pair<String, List<String>>> preKeyParams = new LinkedList<>();

			// The order of these calls fixes the order of the plaintext before encryption; keys
			// absent from the URL are skipped.
			takeParam(parsedParams, preKeyParams, "device_id");
			takeParam(parsedParams, preKeyParams, "device_type");
			takeParam(parsedParams, preKeyParams, "device_brand");
			takeParam(parsedParams, preKeyParams, "uuid");
			takeParam(parsedParams, preKeyParams, "openudid");

			// Values are joined without URL encoding, for example device_id=123&uuid=abc.
			String query = buildQueryString(preKeyParams, false, "UTF-8");

			// When none of the five keys is present, nothing is encrypted and the URL is returned
			// unchanged.
			if (TextUtils.isEmpty(query))
				return url;

			// getBytes() uses the platform default charset, not the UTF-8 named above.
			byte[] buf = query.getBytes();
			buf = TTEncryptUtils.a(buf, buf.length);

			if (buf == null)
				return url;

			// NO_WRAP keeps the Base64 output on one line so it can be carried in a header.
			query = Base64.encodeToString(buf, Base64.NO_WRAP);

			List<Pair<String, List<String>>> queryList = new LinkedList<>();
			if (config.isParamEnabled())
			{
				List<String> list = new LinkedList<>();
				list.add(query);
				Pair<String, List<String>> pair = new Pair<>("ss_queries", list);
				queryList.add(pair);
			}

			// The header value is URL-encoded here, while the ss_queries parameter is encoded
			// later by buildQueryString.
			if (config.isHeaderEnabled() && headList != null)
			{
				query = urlEncode(query, "UTF-8");
				Pair<String, String> pair = new Pair<>("X-SS-QUERIES", query);
				headList.add(pair);
			}

			// The remaining parameters follow ss_queries in their first-seen order because the map
			// is a LinkedHashMap; when shouldKeepParams is true they still include the five copied
			// keys.
			if (!parsedParams.isEmpty())
			{
				Set<Map.Entry<String, List<String>>> entrySet = parsedParams.entrySet();
				for (Map.Entry<String, List<String>> entry : entrySet)
				{
					if (entry != null)
					{
						queryList.add(new Pair<>(entry.getKey(), entry.getValue()));
					}
				}
			}

			// Every name and value is encoded again as UTF-8, so the decoded values from
			// parseQuery go back out percent-encoded.
			query = buildQueryString(queryList, true, "UTF-8");

			// getPort gives -1 when the URL has no port, and buildUri drops it.
			return UrlUtils.buildUri(uri.getScheme(), uri.getHost(), uri.getPort(),
					uri.getPath(), query, uri.getFragment()).toString();

		}
		catch (Throwable e)
		{
			// Parse, encoding or encryption errors are logged, and the caller gets the original
			// URL.
			tu.e(e);
			return url;
		}
	}

	/**
	 * Writes name=value for each value of each pair, joined by &; pairs with a null or empty list
	 * write nothing, and with needEncode a null value becomes an empty string. Example:
	 * [("a",["1","2"]),("b",[])] gives a=1&a=2.
	 */
	public static String buildQueryString(List<Pair<String, List<String>>> params, boolean needEncode, String charset)
	{
		StringBuilder query = new StringBuilder();
		String name;
		String value;
		for (Pair<String, List<String>> pair : params)
		{
			name = pair.first;
			String nameTmp = name;
			if (needEncode)
				nameTmp = urlEncode(name, charset);

			List<String> valueList = pair.second;
			if (valueList == null || valueList.size() <= 0)
				continue;
			for (String valueLoop : valueList)
			{
				value = valueLoop;
				if (needEncode)
				{
					value = value != null ? urlEncode(value, charset) : "";
				}

				if (query.length() > 0)
				{
					query.append("&");
				}

				query.append(nameTmp).append("=").append(value);
			}
		}

		return query.toString();
	}

	/**
	 * Copies the key's value list into preKeyParams and removes it from parsedParams unless
	 * config.shouldKeepParams() is true; it returns whether the key was found. It dereferences
	 * config, so config must be non-null.
	 */
	public static boolean takeParam(Map<String, List<String>> parsedParams, List<Pair<String, List<String>>> preKeyParams, String key) throws UnsupportedEncodingException
	{
		if (TextUtils.isEmpty(key))
			return false;

		if (preKeyParams == null)
			return false;

		if (parsedParams.containsKey(key))
		{
			// 如果key里存在，并且后面需要拼接
			Pair<String, List<String>> pair = new Pair<>(key, parsedParams.get(key));
			preKeyParams.add(pair);
			if (!config.shouldKeepParams())
				parsedParams.remove(key);
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * analysis url params
	 */
	public static void parseQuery(Uri uri, Map<String, List<String>> parameters) throws IOException
	{
		// A null Uri is reported as an IOException, while a null map makes the call do nothing.
		if (uri == null)
			throw new IOException("parseUrl url is null !!!");

		if (parameters == null)
			return;

		try
		{
			// The raw encoded query is split on & and = before decoding, so an encoded & or =
			// inside a value does not split it.
			String query = uri.getEncodedQuery();
			if (query != null)
			{
				String[] pairs = query.split("&");
				String name;
				List<String> values;
				for (String pair : pairs)
				{
					// Only the first = splits, so "k=a=b" gives name k and value a=b, and a pair
					// without = maps its name to an empty string. Repeated names append to one
					// list: a=1&a=2 gives a:[1,2].
					int idx = pair.indexOf("=");
					if (idx >= 0)
					{
						name = URLDecoder.decode(pair.substring(0, idx), "UTF-8");
						values = parameters.get(name);
						if (values == null)
						{
							values = new LinkedList<String>();
						}
						values.add(URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
						parameters.put(name, values);
					}
					else
					{
						name = URLDecoder.decode(pair, "UTF-8");
						values = parameters.get(name);
						if (values == null)
						{
							values = new LinkedList<String>();
						}
						values.add("");
						parameters.put(name, values);
					}
				}
			}
		}
		catch (Throwable e)
		{
			tu.e(e);
			// Decoding failures such as malformed percent escapes are logged and rethrown as
			// IOException.
			throw new IOException("parseUrl url is null !!!");
		}
	}


}
