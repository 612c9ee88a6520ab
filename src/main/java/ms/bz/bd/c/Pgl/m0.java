/*
 * Returns pbln.OooO00o for the pblw context; the arguments are ignored.
 */
package ms.bz.bd.c.Pgl;

final class m0 extends pblz.pgla
{
    @Override
    public final Object OooO0O0(long j, String str, Object obj) throws Throwable {
        return pbln.OooO00o(pblw.OooO0O0().OooO00o());
    }

    public m0() {
    }
}
