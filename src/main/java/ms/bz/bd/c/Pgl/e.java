/*
 * Returns the package name of the pblw context, or an empty string when that context is null.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

final class e extends pblz.pgla
{
    @Override
    public final Object OooO0O0(long j, String str, Object obj) throws Throwable {
        Context appContext = pblw.OooO0O0().OooO00o();
        return appContext != null ? appContext.getPackageName() : "";
    }

    public e() {
    }
}
