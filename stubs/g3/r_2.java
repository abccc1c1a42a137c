// Stand-in for a weak wrapper of a registered reference (R8 name g3.r_2).
package g3;

import java.lang.ref.WeakReference;

public final class r_2 {
    public final WeakReference<l_2> a;

    public r_2(l_2 reference) {
        this.a = new WeakReference<>(reference);
    }
}
