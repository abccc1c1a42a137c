// Stand-in for a reference registry entry (R8 name g3.a_2).
package g3;

public final class a_2 {
    public final Object h;

    public a_2(Object registered) {
        this.h = registered;
    }
}
