// Stand-in for MapLibre's LocationEngineResult factory (R8 name H1.e_2).
package H1;

import android.location.Location;

public final class e_2 {
    public static app.location.ValueHolder j(Location location) {
        return app.location.ValueHolder.fromLocation(location);
    }
}
