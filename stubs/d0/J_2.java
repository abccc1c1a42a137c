// Stand-in for androidx.fragment's FragmentManager.LaunchedFragmentInfo (R8 name d0.J_2).
package d0;

public final class J_2 {
    public final String a;
    public final int b;

    public J_2(String who, int requestCode) {
        this.a = who;
        this.b = requestCode;
    }
}
