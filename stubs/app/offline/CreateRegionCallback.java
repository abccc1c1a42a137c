// Stand-in for MapLibre's OfflineManager.CreateOfflineRegionCallback.
package app.offline;

import org.maplibre.android.offline.OfflineRegion;

public interface CreateRegionCallback {
    void onCreate(OfflineRegion offlineRegion);

    void onError(String error);
}
