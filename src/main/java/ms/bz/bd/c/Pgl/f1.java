/*
 * Minimal IInterface that stores the IBinder it is given and returns the same object from
 * asBinder.
 */
package ms.bz.bd.c.Pgl;

import android.os.IBinder;
import android.os.IInterface;

public final class f1 implements IInterface
{
    public IBinder OoooO0O;

    public f1(IBinder iBinder)
    {
        this.OoooO0O = iBinder;
    }

    @Override
    public final IBinder asBinder()
    {
        return this.OoooO0O;
    }
}
