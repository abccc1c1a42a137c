// Stand-in for MapLibre's LocationEngineRequest (R8 name F3.d_2).
package F3;

public final class d_2 {
    public final long a;
    public final int b;
    public final float c;

    public d_2(long interval, int priority, float displacement) {
        this.a = interval;
        this.b = priority;
        this.c = displacement;
    }
}
