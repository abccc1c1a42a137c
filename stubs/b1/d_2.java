// Stand-in for Play services location's settings callback binder (R8 name b1.d_2).
package b1;

import android.os.Binder;

public final class d_2 extends Binder {
    public final g1.d_2 a;

    public d_2(g1.d_2 completionSource) {
        this.a = completionSource;
    }
}
