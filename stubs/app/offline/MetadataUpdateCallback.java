// Stand-in for MapLibre's OfflineRegion.OfflineRegionUpdateMetadataCallback (its onUpdate).
package app.offline;

public interface MetadataUpdateCallback {
    void onUpdate(byte[] metadata);
}
