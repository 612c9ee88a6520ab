/*
 * Returns pbls.OooO00o for the context from pblw; the arguments are unused.
 */
package ms.bz.bd.c.Pgl;

final class e0 extends pblz.pgla
{
    @Override
    public final Object OooO0O0(long j, String str, Object obj) {
        return pbls.OooO00o(pblw.OooO0O0().OooO00o());
    }

    public e0() {
    }
}
