/*
 * Packs a task number and two untyped objects into one Runnable, so that a single class can carry
 * many small deferred jobs. run() switches on taskId and casts target and payload to the types
 * that case expects before acting on them. The cases cover applying a typeface, offline map region
 * and merge callbacks, scan throttling and delivery, Sentry integration setup, replay capture,
 * scope cache writes, and a delayed profile-install start. A wrong pairing of id and object types
 * is not caught at construction; it fails with ClassCastException only when run() executes.
 */
package app.tasks;

import maps.ErrorReceiver;

import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import callbacks.ResultCallback;

import common.CanvasTask;
import ixrero.EventStreamHandler;
import no.nordicsemi.android.ble.Request;

import compat.Handlers;

import io.sentry.B_2;
import io.sentry.Breadcrumb;
import io.sentry.ILogger;
import io.sentry.M1_2;
import io.sentry.P_2;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SpotlightIntegration;
import io.sentry.k1_2;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration;
import io.sentry.android.replay.y_2;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.User;
import io.sentry.protocol.t_2;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.GZIPOutputStream;

import kotlin.Lazy;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionError;
import org.maplibre.android.offline.OfflineRegionStatus;
import org.maplibre.android.snapshotter.MapSnapshotter;

import scanner.Dispatcher;
import scanner.Event;
import scanner.Factory;
import scanner.ResultMapper;
import scanner.ScanSession;

import util.Guard;
import util.Starter;

import widget.TypefaceTarget;

import wrappers.Wrapper;

/**
 * Runs one of several small tasks on {@code target} and {@code payload}, selected by {@code taskId}.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the case that run() executes; values 0 through 0x1C have their own cases, and every
     * other value, including negatives, reaches the default.
     */
    public final int taskId;
    /**
     * Object the case acts on; its required type depends on taskId, and it is cast without any
     * check when run() executes.
     */
    public final Object target;
    /**
     * Argument for the case, such as a callback, event, list, options or context; cases 0x17 and
     * 0x1A give a null payload its own meaning.
     */
    public final Object payload;

    /**
     * Stores the three values without validating them, so type mismatches surface only later,
     * inside run().
     */
    public DispatchRunnable(int taskId, Object target, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        final int taskId = this.taskId;
        switch (taskId) {
            case 0x00000000: {
                    ((TypefaceTarget) this.target).applyTypeface((Typeface) this.payload);
                    break;
                }
                // The handler's callback may be unset; the result is then dropped instead of
                // throwing.
                case 0x00000001: {
                    EventStreamHandler this_ = (EventStreamHandler) this.target;
                    Object data = this.payload;
                    ResultCallback resultCallback = this_.callback;
                    if (resultCallback != null) {
                        resultCallback.onResult(data);
                    }
                    break;
                }
                // Reports a merge failure by handing the payload string to the callback's onError.
                case 0x00000002: {
                    io.sentry.hints.i_2 hint = OfflineManager.d;
                    ((OfflineManager.MergeOfflineRegionsCallback) this.target).onError((String) this.payload);
                    break;
                }
                // Calls deactivate on the manager's field a before onSuccess, so the callback only
                // runs once that step has returned.
                case 0x00000003: {
                    ((OfflineManager) this.target).a.deactivate();
                    ((OfflineManager.FileSourceCallback) this.payload).onSuccess();
                    break;
                }
                case 0x00000004: {
                    ((OfflineManager) this.target).a.deactivate();
                    ((OfflineManager.FileSourceCallback) this.payload).onSuccess();
                    break;
                }
                // Deactivation runs first, then the delete callback, and finalize is invoked on
                // the region only after the callback returns.
                case 0x00000005: {
                    OfflineRegion region = (OfflineRegion) this.target;
                    region.b.deactivate();
                    ((OfflineRegion.OfflineRegionDeleteCallback) this.payload).onDelete();
                    // noinspection deprecation
                    region.finalize();
                    break;
                }
                case 0x00000006: {
                    OfflineRegion.OfflineRegionObserver observer = (OfflineRegion.OfflineRegionObserver) this.target;
                    // A null observer is skipped, so the region error is dropped without an
                    // exception.
                    if (observer != null) {
                        observer.onError((OfflineRegionError) this.payload);
                    }
                    break;
                }
                case 0x00000007: {
                    OfflineRegion.OfflineRegionObserver observer = (OfflineRegion.OfflineRegionObserver) this.target;
                    // Same null check as the error case; a status update with no observer is
                    // ignored.
                    if (observer != null) {
                        observer.onStatusChanged((OfflineRegionStatus) this.payload);
                    }
                    break;
                }
                case 0x00000008: {
                    ((ErrorReceiver) this.target).onError((String) this.payload);
                    break;
                }
                case 0x00000009: {
                    MapSnapshotter snapshotter = (MapSnapshotter) this.target;
                    snapshotter.getClass();
                    break;
                }
                // Unwraps the Dispatcher from the wrapper's delegate and posts the event on its
                // handler under code 4.
                case 0x0000000A: {
                    ((Dispatcher) ((Wrapper) this.target).delegate).handler
                            .post(4, (Event) this.payload);
                    break;
                }
                case 0x0000000B: {
                    ScanSession this_ = (ScanSession) this.target;
                    long now = SystemClock.elapsedRealtime();
                    // Throttles batches: a batch is delivered only when at least intervalMillis
                    // minus 5 ms has passed since lastScan. With intervalMillis 1000 and lastScan
                    // 10000, now 10995 gives 10000 <= 10000 and delivers, while now 10994 gives
                    // 10000 <= 9999 and the whole batch is dropped.
                    if (this_.lastScan <= now - this_.dispatcher.settings.intervalMillis + 5L) {
                        // lastScan is updated before mapping, so the next batch is measured from
                        // this delivery.
                        this_.lastScan = now;
                        ResultMapper mapper = (ResultMapper) Factory.instance();
                        List<ScanResult> results = (List<ScanResult>) this.payload;
                        // Results are mapped in list order; an empty result list still delivers an
                        // empty list.
                        List dataList = new ArrayList<>();
                        for (ScanResult result : results) {
                            dataList.add(mapper.map(result));
                        }
                        this_.dispatcher.deliver(dataList);
                    }
                    break;
                }
                case 0x0000000C: {
                    Runnable task = (Runnable) this.payload;
                    Guard guard = (Guard) this.target;
                    guard.getClass();
                    // The finally block releases the guard even when the task throws; that
                    // exception still propagates out of run().
                    try {
                        task.run();
                    } finally {
                        guard.release();
                    }
                    break;
                }
                case 0x0000000D: {
                    M1_2 item = (M1_2) this.payload;
                    ((io.sentry.k_2) this.target).n(item);
                    break;
                }
                case 0x0000000E: {
                    // Reads the shutdown timeout through target's field a and hands it to the
                    // payload's A method.
                    long timeoutMillis = ((B_2) this.target).a.getShutdownTimeoutMillis();
                    ((P_2) this.payload).A(timeoutMillis);
                    break;
                }
                case 0x0000000F: {
                    k1_2 envelope = (k1_2) this.payload;
                    SpotlightIntegration spotlight = (SpotlightIntegration) this.target;
                    // Any Exception from building the URL, opening the connection or the
                    // missing-options check lands in the outer catch and is reported at ERROR
                    // rather than thrown.
                    try {
                        SentryOptions options = spotlight.e;
                        if (options != null) {
                            // An explicit connection URL from the options wins; otherwise the flag
                            // io.sentry.util.e_2.a picks one of two fixed local stream endpoints.
                            String url;
                            if (options.getSpotlightConnectionUrl() != null) {
                                url = spotlight.e.getSpotlightConnectionUrl();
                            } else if (io.sentry.util.e_2.a) {
                                url = "http://10.0.2.2:8969/stream";
                            } else {
                                url = "http://localhost:8969/stream";
                            }
                            HttpURLConnection connection = SpotlightIntegration.c(url);
                            try {
                                // The envelope body is gzip-compressed; try-with-resources closes
                                // the GZIP stream first, finishing the compressed data, then the
                                // connection's output stream.
                                try (OutputStream outputStream = connection.getOutputStream();
                                        OutputStream stream = new GZIPOutputStream(outputStream)) {
                                    spotlight.e.getSerializer().b(envelope, stream);
                                }
                            } catch (Throwable throwable) {
                                spotlight.f.m(SentryLevel.ERROR,
                                        "An exception occurred while submitting the envelope to the Sentry server.",
                                        throwable);
                            } finally {
                                // Runs even after a serialization failure; getResponseCode may
                                // throw IOException here, which the outer catch then reports.
                                ILogger logger = spotlight.f;
                                SentryLevel level = SentryLevel.DEBUG;
                                Object[] args = new Object[1];
                                args[0] = connection.getResponseCode();
                                logger.q(level, "Envelope sent to spotlight: %d", args);
                                SpotlightIntegration.a(connection);
                            }
                        } else {
                            // Missing options become an exception only so that the outer catch
                            // reports them like any other failure.
                            throw new IllegalArgumentException(
                                    "SentryOptions are required to send envelopes.");
                        }
                    } catch (Exception exception) {
                        spotlight.f.m(
                                SentryLevel.ERROR,
                                "An exception occurred while creating the connection to spotlight.",
                                exception);
                    }
                    break;
                }
                case 0x00000010: {
                    AnrIntegration this_ = (AnrIntegration) this.target;
                    SentryAndroidOptions options = (SentryAndroidOptions) this.payload;
                    // The check of f and the call to a both run under the lock on g, so they
                    // cannot interleave with other code synchronized on g.
                    synchronized (this_.g) {
                        if (!this_.f) {
                            this_.a(options);
                        }
                    }
                    break;
                }
                case 0x00000011: {
                    SystemEventsBreadcrumbsIntegration this_ =
                            (SystemEventsBreadcrumbsIntegration) this.target;
                    SentryOptions options = (SentryOptions) this.payload;
                    // Same locking pattern on j and i; the options must actually be
                    // SentryAndroidOptions or the cast throws.
                    synchronized (this_.j) {
                        if (!this_.i) {
                            this_.a((SentryAndroidOptions) options);
                        }
                    }
                    break;
                }
                case 0x00000012: {
                    io.sentry.android.core.internal.util.n_2 holder =
                            (io.sentry.android.core.internal.util.n_2) this.target;
                    holder.getClass();
                    // Choreographer.getInstance throws IllegalStateException on a thread without a
                    // Looper; the failure is passed to the payload logger and the field is left as
                    // it was.
                    try {
                        holder.n = Choreographer.getInstance();
                    } catch (Throwable throwable) {
                        SentryLevel level = SentryLevel.ERROR;
                        ((io.sentry.android.core.AndroidLogger) this.payload).m(
                                level,
                                "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                                throwable);
                    }
                    break;
                }
                case 0x00000013: {
                    y_2 helper = (y_2) this.target;
                    io.sentry.android.replay.viewhierarchy.e_2 viewHierarchyVisitor =
                            (io.sentry.android.replay.viewhierarchy.e_2) this.payload;
                    // Draws in place onto the helper's bitmap m: the Canvas wraps it and applies
                    // the matrix from the lazy o, so every draw made by the visitor is
                    // transformed.
                    Bitmap bitmap = helper.m;
                    Canvas canvas = new Canvas(bitmap);
                    canvas.setMatrix((Matrix) ((Lazy) helper.o).getValue());
                    CanvasTask task = new CanvasTask(3, helper, canvas);
                    // The visitor is given a CanvasTask built with id 3, the helper and this
                    // canvas.
                    viewHierarchyVisitor.a(task);
                    // The bitmap is handed to i.s only after the traversal has finished drawing
                    // into it.
                    helper.i.s(bitmap);
                    // Both flags are set last, after the bitmap has been handed on: r to true and
                    // p to false.
                    helper.r.set(true);
                    helper.p.set(false);
                    break;
                }
                case 0x00000014: {
                    CaptureTask captureTask = (CaptureTask) this.target;
                    SentryOptions options = (SentryOptions) this.payload;
                    // Any Throwable from the capture is caught and passed to the options logger
                    // with the task name, so it does not propagate out of run().
                    try {
                        captureTask.run();
                    } catch (Throwable throwable) {
                        options.getLogger().m(
                                SentryLevel.ERROR,
                                "Failed to execute task " + "WindowRecorder.capture",
                                throwable);
                    }
                    break;
                }
                case 0x00000015: {
                    CaptureTask captureTask = (CaptureTask) this.target;
                    SentryOptions options = (SentryOptions) this.payload;
                    // Same catch-all as the capture case, labelled with the previous-replay task
                    // name.
                    try {
                        captureTask.run();
                    } catch (Throwable throwable) {
                        options.getLogger().m(
                                SentryLevel.ERROR,
                                "Failed to execute task " + "ReplayIntegration.finalize_previous_replay",
                                throwable);
                    }
                    break;
                }
                case 0x00000016: {
                    io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) this.target;
                    cache.q((t_2) this.payload, "replay.json");
                    break;
                }
                case 0x00000017: {
                    User user = (User) this.payload;
                    io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) this.target;
                    // A null user calls n and a non-null user calls q; both use the same file
                    // name, user.json.
                    if (user == null) {
                        cache.n("user.json");
                    } else {
                        cache.q(user, "user.json");
                    }
                    break;
                }
                case 0x00000018: {
                    Breadcrumb breadcrumb = (Breadcrumb) this.payload;
                    io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) this.target;
                    cache.getClass();
                    // Only IOException from adding the breadcrumb to the queue is caught; other
                    // exceptions propagate out of run().
                    try {
                        ((io.sentry.cache.tape.e_2) cache.b.a()).a(breadcrumb);
                    } catch (IOException exception) {
                        cache.a.getLogger().m(SentryLevel.ERROR,
                                "Failed to add breadcrumb to file queue", exception);
                    }
                    break;
                }
                case 0x00000019: {
                    io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) this.target;
                    cache.q((Contexts) this.payload, "contexts.json");
                    break;
                }
                case 0x0000001A: {
                    String transactionName = (String) this.payload;
                    io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) this.target;
                    // Mirrors the user case: null goes to n, a name goes to q, both with
                    // transaction.json.
                    if (transactionName == null) {
                        cache.n("transaction.json");
                    } else {
                        cache.q(transactionName, "transaction.json");
                    }
                    break;
                }
                case 0x0000001B: {
                    Runnable task = (Runnable) this.payload;
                    io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) this.target;
                    cache.getClass();
                    // Catches every Throwable, so a failing serialization task is reported instead
                    // of escaping run().
                    try {
                        task.run();
                    } catch (Throwable throwable2) {
                        cache.a.getLogger().m(SentryLevel.ERROR, "Serialization task failed", throwable2);
                    }
                    break;
                }
                case 0x0000001C: {
                    ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
                    initializer.getClass();
                    Handler delayHandler;
                    // From API 28 the handler comes from Handlers.createAsync; earlier versions
                    // get a plain Handler. Either way it uses the main looper, so the Starter runs
                    // on the main thread.
                    if (Build.VERSION.SDK_INT >= 28) {
                        delayHandler = Handlers.createAsync(Looper.getMainLooper());
                    } else {
                        delayHandler = new Handler(Looper.getMainLooper());
                    }
                    // nextInt(1000) yields 0 to 999, so the Starter runs 5000 to 5999 ms later; a
                    // draw of 250, for example, posts it after 5250 ms.
                    int delay = new Random()
                            .nextInt(Math.max(1000, 1));
                    delayHandler.postDelayed(new Starter((Context) this.payload, 1), delay + 5000);
                    break;
                }
                // Reached by any taskId above 0x1C or below 0; target and payload must fit these
                // casts or run() throws ClassCastException.
                default: {
                    ((no.nordicsemi.android.ble.o_2) this.target).a((Request) this.payload);
                    break;
                }
            }
    }
}
