// Stand-in for Play services location's service proxy (R8 name b1.w_2).
package b1;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class w_2 {
    public final IBinder d;
    public final String e;

    public w_2(IBinder remote, String descriptor) {
        this.d = remote;
        this.e = descriptor;
    }

    public void a(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            d.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
