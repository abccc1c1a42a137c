// Stand-in for the holder that pairs with k1_2's kind 3 buffer (R8 name N3.c_2).
package N3;

public final class c_2 {
    public final Object a;

    public c_2(Object owner) {
        this.a = owner;
    }
}
