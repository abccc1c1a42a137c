/*
 * Prepares a secondary offline database and then merges it, in two posted steps. Kind 0 checks the
 * file's access and posts a follow-up task to a Handler held by the manager. That follow-up is
 * kind 1 for a writable file used in place, or kind 2 for a copy made beside FileSource's folder.
 * Kinds 1 and 2 call manager.e with a false or true flag. Any error is posted to the same handler
 * as a DispatchRunnable of kind 2.
 */
package app.tasks2;

import app.tasks.DispatchRunnable;

import android.os.Handler;

import io.sentry.hints.i_2;

import java.io.File;
import java.io.IOException;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.storage.FileSource;

public final class OfflineTask implements Runnable {
  public final OfflineManager.MergeOfflineRegionsCallback callback;
  public final File databaseFile;
  public final OfflineManager manager;
  /**
   * 0 runs the access check, 1 merges the file as given, and any other value merges the copied
   * file.
   */
  public final int kind;

  /**
   * Prepares a secondary database for merging; a file that is only readable is copied
   * into the cache folder first.
   */
  public OfflineTask(File databaseFile, OfflineManager manager, OfflineManager.MergeOfflineRegionsCallback callback) {

    this.kind = 0;
    this.databaseFile = databaseFile;
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public final void run() {
    OfflineManager.MergeOfflineRegionsCallback callback = this.callback;
    File databaseFile = this.databaseFile;
    OfflineManager manager = this.manager;

    switch (kind) {
      case 0: {
        // Stays null on both success paths; a non-null message leads to one error post at the end.
        String errorMessage = null;

        if (databaseFile.canWrite()) {
          Handler handler = manager.b;
          handler.post(new OfflineTask(manager, databaseFile, callback, 1));
        } else if (databaseFile.canRead()) {
          File newOfflineDbFile = new File(FileSource.c(manager.c), databaseFile.getName());
          try {
            i_2.a(databaseFile, newOfflineDbFile);
            Handler handler = manager.b;
            handler.post(new OfflineTask(manager, newOfflineDbFile, callback, 2));
          } catch (IOException iOException) {
            iOException.printStackTrace();
            errorMessage = iOException.getMessage();
          }
        } else {
          errorMessage = "Secondary database needs to be located in a readable path.";
        }

        if (errorMessage != null) {
          Handler handler = manager.b;
          handler.post(new DispatchRunnable(2, callback, errorMessage));
        }
        break;
      }
      case 1: {
        // The false flag marks the original writable file; the default branch passes true for the
        // copy.
        manager.e(databaseFile, callback, false);
        break;
      }
      default: {
        manager.e(databaseFile, callback, true);
        break;
      }
    }
  }

  /**
   * Takes its parameters in a different order than the three-argument constructor and is used for
   * the follow-up kinds 1 and 2.
   */
  public OfflineTask(OfflineManager manager, File databaseFile, OfflineManager.MergeOfflineRegionsCallback callback,
                     int kind) {

    this.kind = kind;
    this.manager = manager;
    this.databaseFile = databaseFile;
    this.callback = callback;
  }
}
