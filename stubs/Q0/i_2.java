// Stand-in for Play services' ListenerHolder (R8 name Q0.i_2).
package Q0;

public final class i_2 {
    public final Object c;

    public i_2(g_2 listenerKey) {
        this.c = listenerKey;
    }
}
