/*
 * Immutable record of a tid, its client key and an expiry time. isInvalid is the single check
 * callers use to decide whether a record is usable.
 */
package app.tid;

import android.text.TextUtils;

public class TidInfo
{
  public final String tid;
  public final String clientKey;

  public static boolean isInvalid(TidInfo paramTidInfo)
  {
    // Checks only the tid. A record with a valid tid and an empty clientKey still counts as valid.
    return (paramTidInfo == null) || (TextUtils.isEmpty(paramTidInfo.tid));
  }

  public final long expireTime;

  public TidInfo(String tid , String clientKey, long expireTime)
  {
    this.tid = tid;
    this.clientKey = clientKey;
    this.expireTime = expireTime;
  }

  public String getTid()
  {
    return this.tid;
  }

  public String getClientKey()
  {
    return this.clientKey;
  }

  public long getExpireTime()
  {
    return this.expireTime;
  }
}
