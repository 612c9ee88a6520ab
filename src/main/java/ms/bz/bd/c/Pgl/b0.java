/*
 * Passes the string argument to q0.OooO0o0 and always returns null.
 */
package ms.bz.bd.c.Pgl;

final class b0 extends pblz.pgla
{
    @Override
    public final Object OooO0O0(long j, String str, Object obj) throws Throwable {
        q0.OooO0o0(str);
        return null;
    }

    public b0() {
    }
}
