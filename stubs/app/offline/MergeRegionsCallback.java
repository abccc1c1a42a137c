// Stand-in for MapLibre's OfflineManager.MergeOfflineRegionsCallback.
package app.offline;

import org.maplibre.android.offline.OfflineRegion;

public interface MergeRegionsCallback {
    void onMerge(OfflineRegion[] offlineRegions);

    void onError(String error);
}
