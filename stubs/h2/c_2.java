// Stand-in for Flutter's KeyEventChannel (R8 name h2.c_2).
package h2;

public final class c_2 {
    public final i2.b_2 a;

    public c_2(a2.b_2 messenger) {
        a = new i2.b_2(messenger, "flutter/keyevent", i2.k_2.a);
    }
}
