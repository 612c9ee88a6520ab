/*
 * Reports, as a Boolean, whether the context from pblw has the debuggable bit set in its
 * ApplicationInfo flags.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

final class a0 extends pblz.pgla
{
    @Override
    public final Object OooO0O0(long j, String str, Object obj) throws Throwable {
        // Starts as false, so a null context, null application info or any thrown error gives
        // false instead of an exception.
        Boolean debuggable = Boolean.FALSE;
        try {
            Context appContext = pblw.OooO0O0().OooO00o();
            if (appContext != null) {
                // flag 2 is ApplicationInfo.FLAG_DEBUGGABLE
                debuggable = appContext.getApplicationInfo() != null && (appContext.getApplicationInfo().flags & 2) != 0;
            }
        } catch (Throwable unused) {
        }
        return debuggable;
    }

    public a0() {
    }
}
