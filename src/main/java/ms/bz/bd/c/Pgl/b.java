/*
 * Returns pble.OooO0O0 for the context from pblw; all arguments are ignored.
 */
package ms.bz.bd.c.Pgl;

final class b extends pblz.pgla
{
    @Override
    public final Object OooO0O0(long j, String str, Object obj) throws Throwable {
        return pble.OooO0O0(pblw.OooO0O0().OooO00o());
    }

    public b() {
    }
}
