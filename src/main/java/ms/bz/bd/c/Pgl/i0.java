/*
 * Always returns Boolean.FALSE, whatever arguments it receives.
 */
package ms.bz.bd.c.Pgl;

final class i0 extends pblz.pgla
{
    @Override
    public final Object OooO0O0(long j, String str, Object obj) throws Throwable {
        return Boolean.FALSE;
    }

    public i0() {
    }
}
