// Stand-in for kotlinx.coroutines' internal NULL symbol (R8 name X2.l_2).
package X2;

public final class l_2 {
    public static final Object a = new Object();
}
