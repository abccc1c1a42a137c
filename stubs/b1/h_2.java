// Stand-in for Play services location's client connection (R8 name b1.h_2).
package b1;

public final class h_2 {
    private final w_2 a;

    public h_2(w_2 service) {
        this.a = service;
    }

    public Object q() {
        return a;
    }
}
