// Stand-in for MapLibre's OfflineRegionError.
package org.maplibre.android.offline;

/**
 * Has public fields where MapLibre's class has getReason and getMessage.
 */
public final class OfflineRegionError {
    public final String reason;
    public final String message;

    public OfflineRegionError(String reason, String message) {
        this.reason = reason;
        this.message = message;
    }
}
