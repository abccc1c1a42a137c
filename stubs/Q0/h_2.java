// Stand-in for Play services' listener-removal callback (R8 name Q0.h_2).
package Q0;

public interface h_2 {
    void t(app.location.ValueHolder result);
}
