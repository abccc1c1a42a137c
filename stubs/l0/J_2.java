// Stand-in for androidx.recyclerview's ViewBoundsCheck.BoundFlags (R8 name l0.J_2).
package l0;

public final class J_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    public boolean a() {
        int[] pairs = {d, b, d, c, e, b, e, c};
        for (int i = 0; i < 4; i++) {
            int mask = (a >> (i * 4)) & 7;
            int x = pairs[i * 2];
            int y = pairs[i * 2 + 1];
            int compare = x > y ? 1 : x == y ? 2 : 4;
            if (mask != 0 && (mask & compare) == 0) {
                return false;
            }
        }
        return true;
    }
}
