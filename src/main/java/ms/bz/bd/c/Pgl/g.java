/*
 * Calls OooO00o on the p1 instance for the pblw context, then returns null.
 */
package ms.bz.bd.c.Pgl;

final class g extends pblz.pgla
{
    @Override
    public final Object OooO0O0(long j, String str, Object obj) throws Throwable {
        p1.OooO0O0(pblw.OooO0O0().OooO00o()).OooO00o();
        return null;
    }

    public g() {
    }
}
