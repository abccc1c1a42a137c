/*
 * Runs DispatchRunnable, which picks its work from the integer kind given first and acts on the
 * two objects after it. Kind 1 pushes bytes to an event stream, 2 reports a merge error and 0x0B
 * forwards a scan batch. Kind 0x0F posts a Sentry envelope to the Spotlight URL, and 0x16 to 0x1A
 * write scope values into a cache folder. Each test builds the real collaborator, runs one task
 * synchronously with run and checks what reached its sink; one test drives a Guard directly.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;


import com.sun.net.httpserver.HttpServer;

import io.sentry.SentryOptions;
import io.sentry.SpotlightIntegration;
import io.sentry.cache.g_2;
import io.sentry.f1_2;
import io.sentry.k1_2;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.User;
import io.sentry.protocol.r_2;
import io.sentry.protocol.t_2;

import ixrero.EventStreamHandler;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.robolectric.RobolectricTestRunner;

import scanner.Dispatcher;
import scanner.Event;
import scanner.ScanSession;

import util.Guard;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    @Test
    public void task1HandsDataToTheListeningSinkOnly() {
        EventStreamHandler handler = new EventStreamHandler();
        List<Object> events = new ArrayList<>();
        byte[] data = {1, 2};
        // Before onListen there is no sink and after onCancel there is none again, so only the
        // middle run's array is recorded.
        new DispatchRunnable(1, handler, data).run();
        handler.onListen(null, events::add);
        new DispatchRunnable(1, handler, data).run();
        handler.onCancel(null);
        new DispatchRunnable(1, handler, data).run();
        assertEquals(List.of(data), events);
    }

    @Test
    public void task2ReportsTheMergeErrorToItsCallback() {
        List<String> errors = new ArrayList<>();
        // The string given as the third argument reaches onError unchanged.
        new DispatchRunnable(2, new OfflineManager.MergeOfflineRegionsCallback() {
            public void onMerge(OfflineRegion[] regions) {}
            public void onError(String error) { errors.add(error); }
        }, "bad path").run();
        assertEquals(List.of("bad path"), errors);
    }

    @Test
    public void task0BDropsBatchesInsideTheReportDelay() {
        List<List> batches = new ArrayList<>();
        ScanSession session = new ScanSession(new Dispatcher(new Dispatcher.Callback() {
            public void post(int callbackType, Event result) {}
            public void batch(List results) { batches.add(results); }
        }, 1000));
        long now = SystemClock.elapsedRealtime();
        // For a Dispatcher built with 1000, a gap of 994 ms since the last scan is dropped while
        // 995 ms is delivered.
        session.lastScan = now - 994;
        new DispatchRunnable(0x0B, session, List.of()).run();
        assertEquals(0, batches.size());
        session.lastScan = now - 995;
        new DispatchRunnable(0x0B, session, List.of()).run();
        assertEquals(List.of(List.of()), batches);
        // A delivered batch also moves lastScan to the current time. The Robolectric clock does
        // not advance here, so that time equals the earlier reading.
        assertEquals(now, session.lastScan);
    }

    @Test
    public void task0CReleasesTheGuardWhenTheTaskThrows() {
        List<Runnable> started = new ArrayList<>();
        Guard guard = new Guard(started::add);
        // The first task goes to the executor and the second waits behind it, so only one runnable
        // has been started.
        guard.execute(() -> { throw new IllegalStateException(); });
        guard.execute(() -> {});
        assertEquals(1, started.size());
        // Running the first task throws, yet the guard still starts the queued one, so the list
        // grows to 2.
        assertThrows(IllegalStateException.class, () -> started.get(0).run());
        assertEquals(2, started.size());
    }

    @Test
    public void task0FPostsTheGzippedEnvelopeAndLogsFailures() throws Exception {
        List<String> log = new ArrayList<>();
        List<String> bodies = new ArrayList<>();
        // Port 0 lets the system choose a free port, which is then read back to build the
        // Spotlight URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/stream", exchange -> {
            // The handler reads the body through GZIPInputStream, so the request must be
            // gzip-compressed.
            bodies.add(new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        SentryOptions options = new SentryOptions();
        options.logger = (level, throwable, message, args) -> log.add(level + " " + String.format(message, args));
        options.spotlightConnectionUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/stream";
        SpotlightIntegration spotlight = new SpotlightIntegration(options);
        t_2 eventId = new t_2();
        k1_2 envelope = new k1_2(eventId, new r_2(), new f1_2());
        try {
            new DispatchRunnable(0x0F, spotlight, envelope).run();
        } finally {
            server.stop(0);
        }
        // The body is two lines: the envelope header with the event id and an empty sdk object,
        // then {}.
        assertEquals(List.of("{\"event_id\":\"" + eventId + "\",\"sdk\":{}}\n{}\n"), bodies);
        assertEquals(List.of("DEBUG Envelope sent to spotlight: 200"), log);
        // The server has been stopped, so this send fails and logs only the ERROR line.
        new DispatchRunnable(0x0F, spotlight, envelope).run();
        assertEquals("ERROR An exception occurred while creating the connection to spotlight.", log.get(1));
    }

    @Test
    public void scopeTasksStoreTheirValuesAsJsonAndDeleteThemOnNull() throws Exception {
        File folder = Files.createTempDirectory("scope").toFile();
        SentryOptions options = new SentryOptions();
        // The cache writes each value as a JSON file in folder. options is consulted at write
        // time, so changing maxDepth later still takes effect.
        g_2 cache = new g_2(options, folder, null);
        t_2 replayId = new t_2();
        User user = new User();
        user.id = "pilot 7";
        Contexts contexts = new Contexts();
        contexts.put("app", List.of("scan", List.of(1, new int[] {2})));
        new DispatchRunnable(0x16, cache, replayId).run();
        new DispatchRunnable(0x17, cache, user).run();
        new DispatchRunnable(0x19, cache, contexts).run();
        new DispatchRunnable(0x1A, cache, "checkout").run();
        // The replay id is written as a quoted string of 32 lowercase hex digits.
        assertTrue(read(folder, "replay.json").matches("\"[0-9a-f]{32}\""));
        assertEquals("\"" + replayId + "\"", read(folder, "replay.json"));
        assertEquals("{\"id\":\"pilot 7\"}", read(folder, "user.json"));
        assertEquals("{\"app\":[\"scan\",[1,[2]]]}", read(folder, "contexts.json"));
        assertEquals("\"checkout\"", read(folder, "transaction.json"));

        // Nesting past maxDepth is cut off
        options.maxDepth = 3;
        new DispatchRunnable(0x19, cache, contexts).run();
        // With maxDepth 3 the array at the fourth level, [2], is written as null.
        assertEquals("{\"app\":[\"scan\",[1,[null]]]}", read(folder, "contexts.json"));

        // A null value deletes that kind's file, which leaves only the replay and contexts files.
        new DispatchRunnable(0x17, cache, null).run();
        new DispatchRunnable(0x1A, cache, null).run();
        assertEquals(Set.of("replay.json", "contexts.json"), Set.of(folder.list()));
    }

    private static String read(File folder, String fileName) throws Exception {
        return Files.readString(new File(folder, fileName).toPath());
    }
}
