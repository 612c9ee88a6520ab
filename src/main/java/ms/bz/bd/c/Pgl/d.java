/*
 * Gets the p1 instance for the pblw context and returns its OooO0o result.
 */
package ms.bz.bd.c.Pgl;

final class d extends pblz.pgla
{
    @Override
    public final Object OooO0O0(long j, String str, Object obj) throws Throwable {
        return p1.OooO0O0(pblw.OooO0O0().OooO00o()).OooO0o();
    }

    public d() {
    }
}
