// Stand-in for MapLibre's OfflineRegion (R8 member names): b is its file source, d isDeleted, f the metadata.
package org.maplibre.android.offline;

import org.maplibre.android.storage.FileSource;

public class OfflineRegion {
    public final FileSource b;
    public boolean d;
    public byte[] f;

    public OfflineRegion(FileSource fileSource, byte[] metadata) {
        this.b = fileSource;
        this.f = metadata;
    }

    // Releases the native peer; the stand-in holds none
    @Override
    public void finalize() {
    }

    public interface OfflineRegionDeleteCallback {
        void onDelete();

        void onError(String error);
    }

    public interface OfflineRegionUpdateMetadataCallback {
        void onUpdate(byte[] metadata);
    }

    public interface OfflineRegionObserver {
        void onStatusChanged(OfflineRegionStatus status);

        void onError(OfflineRegionError error);

        void mapboxTileCountLimitExceeded(long limit);
    }
}
