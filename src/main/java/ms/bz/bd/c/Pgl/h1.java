/*
 * Runs OooO00o on a new j1 built from fresh x1 and pbld instances, passing the given context.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class h1 {
    public static void OooO00o(Context context) {
        new j1(new x1(), new pbld()).OooO00o(context);
    }

    public interface pgla {
    }

    public interface pblb {
    }
}
