// Stand-in for Play services location's listener registration state (R8 name b1.f_2).
package b1;

public final class f_2 {
    public boolean f;
    public Object g;
    public Object h;

    public f_2(Q0.i_2 listenerHolder, a_2 api) {
        this.f = true;
        this.g = listenerHolder;
        this.h = api;
    }
}
