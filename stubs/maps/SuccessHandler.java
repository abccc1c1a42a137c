// Stand-in for MapLibre's OfflineManager.FileSourceCallback (its onSuccess).
package maps;

public interface SuccessHandler {
    void onSuccess();
}
