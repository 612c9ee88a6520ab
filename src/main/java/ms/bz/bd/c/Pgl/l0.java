/*
 * Returns pblf.OooO00o applied to the pblw context; the arguments are unused.
 */
package ms.bz.bd.c.Pgl;

final class l0 extends pblz.pgla
{
    @Override
    public final Object OooO0O0(long j, String str, Object obj) throws Throwable {
        return pblf.OooO00o(pblw.OooO0O0().OooO00o());
    }

    public l0() {
    }
}
