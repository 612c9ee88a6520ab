/*
 * Loads, fetches, resets and exposes a tid and its client key stored in TidStore, plus session and
 * stat ids from other stores. loadTid reads the stored value first. Only when that value is
 * missing and the caller is off the main thread does it fetch a new one through fetchTidInfo.
 * fetchTidInfo parses the JSON response, saves tid and client_key when both are non-empty, and
 * rebuilds the result from the store. Most entry points call initialize first, which does nothing
 * for a null context. Because loadTid is synchronized on the class, two loadTid calls never fetch
 * at the same time.
 */
package app.tid;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import app.component.ComponentEntry;
import app.component.HttpTask;
import app.core.LogUtils;
import app.core.SessionStore;
import app.stat.TidProvider;
import app.tidstore.TidStore;
import app.transport.HttpSender;

import letter.Letter;

import org.json.JSONObject;

public class TidManager
{
  public static String getTidValue(Context paramContext)
  {
    initialize(paramContext);
    TidProvider.init();
    // Calls initialize and TidProvider.init on every call before reading the value.
    return TidProvider.getSessionId();
  }

  /**
   * A null store gives null, and so does a store whose isValid() returns false.
   */
  public static TidInfo buildTidInfo(Context paramContext , TidStore tidStore)
  {
    if ((tidStore != null) && (tidStore.isValid()))
      return new TidInfo(tidStore.getTid(), tidStore.getClientKey(), tidStore.getExpireTime());
    return null;
  }

  public static void initialize(Context paramContext)
  {
    if (paramContext == null)
      return;
    HttpTask.getInstance().init(paramContext);
  }

  /**
   * Returns null when the sender returns no letter or when any step throws, because the catch
   * below absorbs every Throwable.
   */
  public static TidInfo fetchTidInfo(Context paramContext)
    throws Exception
  {
    HttpSender localHttpSender;
    try
    {
      localHttpSender = new HttpSender();
      Letter localLetter = localHttpSender.send(ComponentEntry.getUrl(), paramContext);
       if (localLetter != null)
      {
        JSONObject localJSONObject = new JSONObject(localLetter.getBody());
        TidStore localTidStore = TidStore.getInstance(paramContext);
        // optString returns an empty string for a missing tid. getString throws for a missing
        // client_key, which leads to the null return.
        String tid = localJSONObject.optString("tid");
        String clientKey = localJSONObject.getString("client_key");
        if ((!TextUtils.isEmpty(tid)) && (!TextUtils.isEmpty(clientKey)))
          localTidStore.saveTid(tid, clientKey);
        // Reads back from the store, so when the response lacks either value, this returns
        // whatever tid was already stored.
        return buildTidInfo(paramContext, localTidStore);
      }
    }
    catch (Throwable localThrowable)
    {
    }
    return null;
  }

  public static void clearTid(Context paramContext)
  {
    TidStore.getInstance(paramContext).clear();
  }

  public static String getSessionId(Context paramContext)
  {
    initialize(paramContext);
    return SessionStore.getInstance(paramContext).getSessionId();
  }

  public static String getSessionSecret(Context paramContext)
  {
    initialize(paramContext);
    return SessionStore.getInstance(paramContext).getSessionSecret();
  }

  public static synchronized String getTidSafe(Context paramContext)
  {
    TidInfo localTidInfo = loadTid(paramContext);
    // Returns an empty string instead of null, so this method never returns null.
    if (TidInfo.isInvalid(localTidInfo))
      return "";
    return localTidInfo.getTid();
  }

  public static String getStatId(Context paramContext)
  {
    initialize(paramContext);
    TidProvider.init();
    return TidProvider.getStatId();
  }

  /**
   * Checks isEmpty rather than isValid and does not call initialize first.
   */
  public static TidInfo getSessionTid(Context paramContext)
  {
    TidStore localTidStore = TidStore.getInstance(paramContext);
    if (localTidStore.isEmpty())
      return null;
    return new TidInfo(localTidStore.getTid(), localTidStore.getClientKey(), localTidStore.getExpireTime());
  }

  public static synchronized TidInfo loadTid(Context paramContext)
  {
    LogUtils.log("mspl", "load_create_tid");
    initialize(paramContext);
    TidInfo localTidInfo = loadTidInternal(paramContext);
    if (TidInfo.isInvalid(localTidInfo))
    {
      // On the main thread, a missing tid returns null instead of starting a blocking network
      // fetch.
      if (Looper.myLooper() == Looper.getMainLooper())
        return null;
      try
      {
        return fetchTidInfo(paramContext);
      }
      catch (Throwable localThrowable)
      {
      }
    }
    return localTidInfo;
  }

  public static TidInfo loadTidInternal(Context paramContext)
  {
    initialize(paramContext);
    TidInfo localTidInfo = buildTidInfo(paramContext, TidStore.getInstance(paramContext));
    if (localTidInfo == null)
      LogUtils.log("mspl", "load_tid null");
    return localTidInfo;
  }

  public static boolean resetTid(Context paramContext)
    throws Exception
  {
    LogUtils.log("mspl", "reset_tid");
    // Rejects the main thread before clearing anything, so a call on the main thread leaves the
    // stored tid untouched.
    if (Looper.myLooper() == Looper.getMainLooper())
      throw new Exception("Must be called on worker thread");
    initialize(paramContext);
    // Clearing happens before the fetch, so the value fetchTidInfo reads back from the store
    // reflects only the new response.
    clearTid(paramContext);
    TidInfo localTidInfo = null;
    try
    {
      localTidInfo = fetchTidInfo(paramContext);
    }
    catch (Throwable localThrowable)
    {
    }
    // True only when the fetch produced a record with a non-empty tid.
    return !TidInfo.isInvalid(localTidInfo);
  }
}
