// Stand-in for MapLibre's FileSource (R8 member names): b is getInstance, c the internal cache path.
package org.maplibre.android.storage;

import android.content.Context;

public final class FileSource {
    private static FileSource instance;
    // Users that keep the file source running
    public int activeCount;

    public static synchronized FileSource b(Context context) {
        if (instance == null) {
            instance = new FileSource();
        }
        return instance;
    }

    public static String c(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    public synchronized void activate() {
        // Only counts here; MapLibre also activates its native file source.
        activeCount++;
    }

    public synchronized void deactivate() {
        if (activeCount > 0) {
            activeCount--;
        }
    }
}
