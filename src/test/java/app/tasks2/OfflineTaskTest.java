/*
 * Checks how OfflineTask prepares a secondary region database before merging. A writable file is
 * merged in place. A read-only but readable file is first copied into the app cache and merged as
 * a temporary file. An unreadable file is reported through the callback's onError, and the
 * manager's e is overridden to record the file and temporary flag instead of merging.
 */
package app.tasks2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineTaskTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    final List<Object> calls = new ArrayList<>();
    final OfflineManager manager = new OfflineManager(RuntimeEnvironment.getApplication()) {
        @Override
        public void e(File file, OfflineManager.MergeOfflineRegionsCallback callback, boolean isTemporaryFile) {
            calls.add(file);
            calls.add(isTemporaryFile);
        }
    };
    final OfflineManager.MergeOfflineRegionsCallback callback = new OfflineManager.MergeOfflineRegionsCallback() {
        public void onMerge(OfflineRegion[] regions) {}
        public void onError(String error) { calls.add(error); }
    };

    File database(boolean writable, boolean readable) throws Exception {
        File file = folder.newFile("regions.db");
        Files.write(file.toPath(), new byte[] {7, 8});
        // A File subclass forces canWrite and canRead but keeps the real path and contents, so
        // each case is chosen without changing permissions.
        return new File(file.getPath()) {
            public boolean canWrite() { return writable; }
            public boolean canRead() { return readable; }
        };
    }

    void runOnce(File database) {
        new OfflineTask(database, manager, callback).run();
        // Idling the main looper runs anything the task posted there before calls is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void writableDatabaseMergesInPlace() throws Exception {
        File database = database(true, true);
        runOnce(database);
        assertEquals(List.of(database, false), calls);
    }

    @Test
    public void readOnlyDatabaseMergesACacheCopy() throws Exception {
        runOnce(database(false, true));
        File copy = new File(RuntimeEnvironment.getApplication().getCacheDir(), "regions.db");
        assertEquals(List.of(copy, true), calls);
        // The copy keeps the original's file name and its bytes.
        assertArrayEquals(new byte[] {7, 8}, Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void unreadableDatabaseReportsTheError() throws Exception {
        runOnce(database(false, false));
        assertEquals(List.of("Secondary database needs to be located in a readable path."), calls);
    }
}
