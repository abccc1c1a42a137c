// Stand-in for MapLibre's OfflineRegion.OfflineRegionDeleteCallback (its onError).
package app.offline;

public interface RegionErrorCallback {
    void onError(String error);
}
