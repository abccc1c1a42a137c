// Stand-in for MapLibre's AndroidLocationEngineImpl.AndroidLocationEngineCallbackTransport (R8 name F3.e_2).
package F3;

import android.location.Location;
import android.location.LocationListener;

/**
 * Unlike MapLibre, disabled providers skip b.
 */
public final class e_2 implements LocationListener {
    private final a_2 a;

    public e_2(a_2 callback) {
        this.a = callback;
    }

    @Override
    public void onLocationChanged(Location location) {
        a.v(H1.e_2.j(location));
    }
}
