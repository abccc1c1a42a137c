/*
 * Runs one of seventeen deferred actions selected by an integer kind, reading three untyped fields
 * whose types depend on that kind. Kinds 0 to 9 finish offline map operations and then notify the
 * caller's callback. Kind 10 replays a key, 11 starts loading emoji font metadata, 12 ends a view
 * transition, 13 starts a window pixel copy, 14 runs a task and logs its failure, and 15 writes a
 * transaction under "trace.json". Every other kind goes to the replay recorder branch.
 */
package app.tasks2;

import app.emoji.EmojiConfig;
import app.emoji.EmojiLoader;
import app.emoji.FontLoadCallback;
import app.emoji.FontMetadataLoader;

import app.emojiconfig.EmojiConfigFactory;

import app.keyboard.KeyEventHandler;
import app.keyboard.KeyRecord;

import app.loading.MetadataLoadListener;


import app.transition.EffectOperation;
import app.transition.TransitionEffect;

import app.util.ValueHolder;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import io.sentry.SentryOptions;
import io.sentry.K0_2;
import io.sentry.Q1_2;
import io.sentry.S1_2;
import io.sentry.android.replay.y_2;
import io.sentry.android.replay.z_2;
import io.sentry.cache.g_2;
import io.sentry.flutter.SentryFlutterReplayRecorder;
import io.sentry.SentryLevel;
import io.sentry.protocol.t_2;

import java.util.concurrent.ThreadPoolExecutor;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.storage.FileSource;

// Runs one of several posted actions, selected by kind.
public final class DispatchTask implements Runnable {
  /**
   * Holds the object acted on; its type, like that of callback and data, is fixed by kind.
   */
  public final Object target;
  public final Object callback;
  public final Object data;
  /**
   * Values 0 to 15 each have their own case; any other value falls into the default branch, which
   * expects a replay recorder.
   */
  public final int kind;

  /**
   * Fixes kind at 16, which reaches the default branch, and stores the arguments in the fields
   * that branch casts from.
   */
  public DispatchTask(SentryFlutterReplayRecorder replayRecorder, String tag, z_2 hint) {
    this.kind = 16;
    this.target = replayRecorder;
    this.data = tag;
    this.callback = hint;
  }

  @Override
  public final void run() {
    Object target = this.target;

    // Each branch casts the fields to the types it expects, so a task whose kind and field types
    // disagree throws ClassCastException when run.
    switch (kind) {
      case 0: {
        OfflineManager.FileSourceCallback callback = (OfflineManager.FileSourceCallback) this.callback;
        String str = (String) data;
        OfflineManager manager = (OfflineManager) target;

        manager.a.deactivate();
        callback.onError(str);
        break;
      }
      case 1: {
        OfflineManager.CreateOfflineRegionCallback callback = (OfflineManager.CreateOfflineRegionCallback) this.callback;
        OfflineManager manager = (OfflineManager) target;
        String str = (String) data;

        // Kinds 1 and 2 make the same two calls on manager.c before notifying; kind 1 reports an
        // error string and kind 2 delivers the created region.
        org.maplibre.android.net.b_2.c(manager.c).b();
        FileSource.b(manager.c).deactivate();
        callback.onError(str);
        break;
      }
      case 2: {
        OfflineManager manager = (OfflineManager) target;
        OfflineManager.CreateOfflineRegionCallback callback = (OfflineManager.CreateOfflineRegionCallback) this.callback;
        OfflineRegion region = (OfflineRegion) data;

        org.maplibre.android.net.b_2.c(manager.c).b();
        FileSource.b(manager.c).deactivate();
        callback.onCreate(region);
        break;
      }
      // Same steps as kind 0: deactivate, then report the error string.
      case 3: {
        OfflineManager.FileSourceCallback callback = (OfflineManager.FileSourceCallback) this.callback;
        String str = (String) data;
        OfflineManager manager = (OfflineManager) target;

        manager.a.deactivate();
        callback.onError(str);
        break;
      }
      case 4: {
        OfflineManager.ListOfflineRegionsCallback regionsCallback = (OfflineManager.ListOfflineRegionsCallback) callback;
        OfflineRegion[] offlineRegions = (OfflineRegion[]) data;
        OfflineManager manager = (OfflineManager) target;

        manager.a.deactivate();
        regionsCallback.onList(offlineRegions);
        break;
      }
      case 5: {
        OfflineManager.ListOfflineRegionsCallback regionsCallback = (OfflineManager.ListOfflineRegionsCallback) callback;
        String str = (String) data;
        OfflineManager manager = (OfflineManager) target;

        manager.a.deactivate();
        regionsCallback.onError(str);
        break;
      }
      case 6: {
        OfflineManager.MergeOfflineRegionsCallback callback = (OfflineManager.MergeOfflineRegionsCallback) this.callback;
        String str = (String) data;
        OfflineManager manager = (OfflineManager) target;

        manager.a.deactivate();
        callback.onError(str);
        break;
      }
      case 7: {
        OfflineManager.MergeOfflineRegionsCallback callback = (OfflineManager.MergeOfflineRegionsCallback) this.callback;
        OfflineRegion[] offlineRegions = (OfflineRegion[]) data;
        OfflineManager manager = (OfflineManager) target;

        manager.a.deactivate();
        callback.onMerge(offlineRegions);
        break;
      }
      case 8: {
        OfflineRegion.OfflineRegionDeleteCallback callback = (OfflineRegion.OfflineRegionDeleteCallback) this.callback;
        String str = (String) data;
        OfflineRegion region = (OfflineRegion) target;

        // The region is updated before the callback runs, so the callback sees the new state.
        region.d = false;
        region.b.deactivate();
        callback.onError(str);
        break;
      }
      case 9: {
        // Kind 9 swaps the usual roles: the callback object sits in data and the metadata bytes in
        // callback, so constructors must store them that way.
        OfflineRegion.OfflineRegionUpdateMetadataCallback callback = (OfflineRegion.OfflineRegionUpdateMetadataCallback) data;
        byte[] metadata = (byte[]) this.callback;
        OfflineRegion region = (OfflineRegion) target;

        region.f = metadata;
        callback.onUpdate(metadata);
        break;
      }
      case 10: {
        KeyEventHandler handler = (KeyEventHandler) target;
        KeyRecord event = (KeyRecord) callback;
        KeyEvent keyEvent = (KeyEvent) data;

        // Replays the recorded physical and logical key through the handler, stamped with the
        // KeyEvent's event time.
        handler.synthesizeEvent(false, event.physicalKey, event.logicalKey, keyEvent.getEventTime());
        break;
      }
      case 11: {
        EmojiLoader loadCompat = (EmojiLoader) target;
        MetadataLoadListener listener = (MetadataLoadListener) callback;
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) data;

        // Any failure, including a missing config, goes to the listener and shuts the executor
        // down; success only breaks out.
        try {
          EmojiConfig configCompat = EmojiConfigFactory.create(loadCompat.source);
          if (configCompat == null) {
            // A null config is turned into an exception so it takes the same failure path as a
            // loader error.
            throw new RuntimeException("EmojiCompat font provider not available on this device.");
          }

          FontMetadataLoader fontFamilyResult = (FontMetadataLoader) configCompat.metadataLoader;
          // The executor is stored under the loader's own lock before load is called.
          synchronized (fontFamilyResult.lock) {
            fontFamilyResult.executor = threadPoolExecutor;
          }

          configCompat.metadataLoader.load(new FontLoadCallback(listener, threadPoolExecutor));
          break;
        } catch (Throwable throwable) {
          listener.onFailed(throwable);
          threadPoolExecutor.shutdown();
          return;
        }
      }
      case 12: {
        ViewGroup viewGroup = (ViewGroup) target;
        TransitionEffect effect = (TransitionEffect) data;
        View viewToRemove = (View) callback;

        // The transition on the removed child is ended before the effect's operation is completed.
        viewGroup.endViewTransition(viewToRemove);
        EffectOperation onExitJob = (EffectOperation) effect.info.operation;
        onExitJob.completeEffect(effect);
        break;
      }
      case 13: {
        y_2 replay = (y_2) target;
        View rootView = (View) data;
        Window window = (Window) callback;

        try {
          replay.p.set(false);
          PixelCopy.OnPixelCopyFinishedListener listener = new io.sentry.android.core.internal.util.j(1, replay, rootView);
          // PixelCopy copies the window into the destination bitmap asynchronously and reports
          // back to the listener on the given Handler's thread.
          PixelCopy.request(window, replay.m, listener, (Handler) replay.g.f);
          break;
        } catch (Throwable throwable) {
          replay.f.getLogger().m(SentryLevel.WARNING, "Failed to capture replay recording", throwable);
          replay.r.set(false);
          break;
        }
      }
      case 14: {
        String taskName = (String) data;
        Runnable task = (Runnable) target;
        SentryOptions options = (SentryOptions) callback;

        // A throwing task is logged at ERROR with its name appended, so this kind never lets the
        // exception out of run.
        try {
          task.run();
          break;
        } catch (Throwable e) {
          options.getLogger().m(SentryLevel.ERROR, "Failed to execute task ".concat(taskName), e);
          return;
        }
      }
      case 15: {
        g_2 transactionIO = (g_2) target;
        Q1_2 transaction = (Q1_2) this.callback;

        // Without a given transaction, one named "default" is built from the two ids in the
        // scopes' pair; either way the result is written under "trace.json".
        if (transaction == null) {
          K0_2 scopes = (K0_2) data;
          ValueHolder pair = scopes.q;
          t_2 firstId = (t_2) pair.first;
          S1_2 secondId = (S1_2) pair.second;
          Q1_2 defaultTransaction = new Q1_2(firstId, secondId, "default", null, null);

          defaultTransaction.m = "auto";
          transactionIO.q(defaultTransaction, "trace.json");
        } else {
          transactionIO.q(transaction, "trace.json");
        }
        break;
      }
      default: {
        // Handles kind 16 from the three-argument constructor and any kind not listed above.
        SentryFlutterReplayRecorder replayRecorder = (SentryFlutterReplayRecorder) target;
        String tag = (String) data;
        z_2 hint = (z_2) callback;

        SentryFlutterReplayRecorder.c(replayRecorder, tag, hint);
        break;
      }
    }
  }

  /**
   * The caller must pick field types that match the branch its kind selects; nothing checks them
   * here.
   */
  public DispatchTask(Object target, Object callback, Object data, int kind) {
    this.kind = kind;

    this.target = target;
    this.callback = callback;
    this.data = data;
  }
}
