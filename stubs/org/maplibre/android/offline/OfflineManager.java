// Stand-in for MapLibre's OfflineManager (R8 member names).
package org.maplibre.android.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.tasks2.DispatchTask;

import io.sentry.hints.i_2;

import java.io.File;

import org.maplibre.android.storage.FileSource;

public class OfflineManager {
    // The companion object
    public static final i_2 d = new i_2(0);
    public final FileSource a;
    public final Handler b = new Handler(Looper.getMainLooper());
    public final Context c;

    public OfflineManager(Context context) {
        this.c = context.getApplicationContext();
        this.a = FileSource.b(c);
    }

    // Merges the regions of a secondary database; the stand-in keeps no tile database, so none come over
    public void e(File file, MergeOfflineRegionsCallback callback, boolean isTemporaryFile) {
        a.activate();
        if (isTemporaryFile) {
            // Deleted before the callback runs, whereas MapLibre deletes the temporary file only
            // once the native merge reports back.
            file.delete();
        }
        b.post(new DispatchTask(this, callback, new OfflineRegion[0], 7));
    }

    public interface CreateOfflineRegionCallback {
        void onCreate(OfflineRegion offlineRegion);

        void onError(String error);
    }

    public interface FileSourceCallback {
        void onSuccess();

        void onError(String message);
    }

    public interface MergeOfflineRegionsCallback {
        void onMerge(OfflineRegion[] offlineRegions);

        void onError(String error);
    }

    public interface ListOfflineRegionsCallback {
        void onList(OfflineRegion[] offlineRegions);

        void onError(String error);
    }
}
