// Stand-in for Play services location's listener registration owner (R8 name b1.g_2).
package b1;

public final class g_2 {
    public final f_2 d;

    public g_2(f_2 state) {
        this.d = state;
    }
}
