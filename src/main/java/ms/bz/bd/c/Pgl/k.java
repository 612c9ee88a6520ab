/*
 * Returns the bytes of the first signing signature of the pblw context's own package.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.content.pm.Signature;

final class k extends pblz.pgla
{
    @Override
    public final Object OooO0O0(long j, String str, Object obj) throws Throwable {
        Context appContext = pblw.OooO0O0().OooO00o();
        // 64 is PackageManager.GET_SIGNATURES
        Signature[] signatureArr = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 64).signatures;
        // A null or empty signatures array gives null. Errors from getPackageInfo are not caught
        // and leave this method.
        if (signatureArr != null && signatureArr.length > 0) {
            return signatureArr[0].toByteArray();
        }
        return null;
    }

    public k() {
    }
}
