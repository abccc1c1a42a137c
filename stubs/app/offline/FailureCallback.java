// Stand-in for MapLibre's OfflineManager.FileSourceCallback (its onError).
package app.offline;

public interface FailureCallback {
    void onError(String message);
}
