/*
 * Calls OooO0o0 on the o1 instance for the pblw context, then returns null.
 */
package ms.bz.bd.c.Pgl;

final class m extends pblz.pgla
{
    @Override
    public final Object OooO0O0(long j, String str, Object obj) throws Throwable {
        o1.OooO0OO(pblw.OooO0O0().OooO00o()).OooO0o0();
        return null;
    }

    public m() {
    }
}
