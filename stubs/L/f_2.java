// Stand-in for androidx.core's ContentInfoCompat (R8 name L.f_2).
package L;

public final class f_2 {
    public final Z1.g_2 a;

    public f_2(Z1.g_2 compat) {
        this.a = compat;
    }
}
