// Stand-in for androidx.fragment's FragmentManager (R8 name d0.N_2).
package d0;

import java.util.ArrayDeque;

public final class N_2 {
    public final ArrayDeque<J_2> E = new ArrayDeque<>();
    public final T.m_2 c = new T.m_2();
    public final io.sentry.k1_2 n = new io.sentry.k1_2(this);
    public x_2 v;
    public v_2 x;
    public boolean H;

    public void P() {
        H = false;
    }
}
