// Stand-in for androidx.fragment's FragmentHostCallback (R8 name d0.x_2).
package d0;

public final class x_2 {
    public final i.i_2 j;
    public final N_2 l = new N_2();

    public x_2(i.i_2 activity) {
        this.j = activity;
        l.v = this;
    }
}
