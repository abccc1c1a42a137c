// Stand-in for the maplibre_gl plug-in's MapLibreMapController (R8 name V3.k_2).
package V3;

public final class k_2 {
    public final i2.p_2 e;

    public k_2(i2.p_2 methodChannel) {
        this.e = methodChannel;
    }
}
