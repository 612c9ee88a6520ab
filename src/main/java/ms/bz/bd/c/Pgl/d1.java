/*
 * Lazily creates one shared d1 per process with double-checked locking. The constructor builds a
 * pblk whose callback stores a string in OooO0O0, and calls OooO0o on it only while OooO0OO is
 * true and the SDK level is 32 or lower. OooO00o returns the static OooO0Oo when it is set,
 * otherwise the callback value, which stays null until the callback runs.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.os.Build;

public final class d1 {
    public static volatile boolean OooO0OO = true;
    public static String OooO0Oo;
    public String OooO0O0 = null;
    public pblk OooO00o;

    /**
     * volatile so the unlocked first check in OooO0O0 sees a fully built instance.
     */
    public static volatile d1 OooO0o0;

    public static d1 OooO0O0(Context context) {
        if (OooO0o0 == null) {
            synchronized (d1.class) {
                if (OooO0o0 == null) {
                    OooO0o0 = new d1(context);
                }
            }
        }
        return OooO0o0;
    }
    public d1(Context context)
    {
        try {
            this.OooO00o = new pblk(new pblk.pblb() {
                @Override
                public final void e(String str) {
                    OooO0O0 = str;
                }
            });
            // With the flag off or above level 32 the pblk is kept but never started here, so
            // OooO0O0 can stay null.
            if (OooO0OO && Build.VERSION.SDK_INT <= 32) {
                this.OooO00o.OooO0o(context);
                return;
            }
        } catch (Throwable unused) {
            com.volcengine.oblavexBiz.matrix.pgla.a(16777217, 0, 0L, "26aafd", new byte[]{44, 33, 17});
        }
    }

    public final String OooO00o()
    {
        String str = OooO0Oo;
        return str != null ? str : this.OooO0O0;
    }
}
