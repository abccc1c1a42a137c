// Stand-in for MapLibre's LocationEngineImpl<LocationListener> (R8 name F3.b_2).
package F3;

import android.os.Looper;

public interface b_2 {
    void f(d_2 request, Object listener, Looper looper);

    void j(a_2 callback);

    void o(Object listener);

    Object p(a_2 callback);
}
