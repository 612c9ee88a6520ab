/*
 * Returns the JSON from q1's OooOO0o as a string when the OooOO0O check passes and the object is
 * non-null. Otherwise, or on any exception, it returns an empty string.
 */
package ms.bz.bd.c.Pgl;

import org.json.JSONObject;

final class f0 extends pblz.pgla
{
    @Override
    public final Object OooO0O0(long j, String str, Object obj) throws Throwable {
        try {
            q1 holder = q1.OooO0oO();
            if (holder.OooOO0O()) {
                JSONObject info = holder.OooOO0o();
                if (info != null) {
                    return info.toString();
                }
            }
        } catch (Exception unused) {
        }
        return "";
    }

    public f0() {
    }
}
