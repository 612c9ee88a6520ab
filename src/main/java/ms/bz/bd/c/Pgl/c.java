/*
 * Returns pble.OooO00o for the pblw context, ignoring all three arguments.
 */
package ms.bz.bd.c.Pgl;

final class c extends pblz.pgla
{
    @Override
    public final Object OooO0O0(long j, String str, Object obj) throws Throwable {
        return pble.OooO00o(pblw.OooO0O0().OooO00o());
    }

    public c() {
    }
}
