// Stand-in for MapLibre's LocationEngineCallback<LocationEngineResult> (R8 name F3.a_2).
package F3;

public interface a_2 {
    void v(app.location.ValueHolder result);

    void b(Exception exception);
}
