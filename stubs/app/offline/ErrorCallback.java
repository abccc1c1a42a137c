// Stand-in for MapLibre's OfflineManager.FileSourceCallback (its onError).
package app.offline;

public interface ErrorCallback {
    void onError(String message);
}
