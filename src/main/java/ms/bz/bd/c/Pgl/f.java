/*
 * Reads OooO0O0 from the o1 instance for the pblw context while holding that instance's lock, and
 * returns the result as a decimal string. Any exception gives "-1".
 */
package ms.bz.bd.c.Pgl;

final class f extends pblz.pgla
{
    @Override
    public final Object OooO0O0(long j, String str, Object obj) throws Throwable {
        int i;
        o1 counter = o1.OooO0OO(pblw.OooO0O0().OooO00o());
        counter.getClass();
        try {
            synchronized (counter) {
                i = counter.OooO0O0();
            }
        } catch (Exception unused) {
            i = -1;
        }
        return "" + i;
    }

    public f() {
    }

}
