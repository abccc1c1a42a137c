// Stand-in for MapLibre's OfflineRegion.OfflineRegionDeleteCallback (its onDelete).
package maps;

public interface DeleteCallback {
    void onDelete();
}
