/*
 * Returns pblg.OooO0O0() directly; the arguments are not used.
 */
package ms.bz.bd.c.Pgl;

final class d0 extends pblz.pgla
{
    @Override
    public final Object OooO0O0(long j, String str, Object obj) {
        return pblg.OooO0O0();
    }

    public d0() {
    }
}
