package app.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.SystemClock;

import app.offline.MergeRegionsCallback;

import com.sun.net.httpserver.HttpServer;

import io.sentry.SentryOptions;
import io.sentry.SpotlightIntegration;
import io.sentry.cache.g_2;
import io.sentry.protocol.User;

import ixrero.EventStreamHandler;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        new DispatchRunnable(2, new MergeRegionsCallback() {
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
        session.lastScan = now - 994;
        new DispatchRunnable(0x0B, session, List.of()).run();
        assertEquals(0, batches.size());
        session.lastScan = now - 995;
        new DispatchRunnable(0x0B, session, List.of()).run();
        assertEquals(List.of(List.of()), batches);
        assertEquals(now, session.lastScan);
    }

    @Test
    public void task0CReleasesTheGuardWhenTheTaskThrows() {
        List<Runnable> started = new ArrayList<>();
        Guard guard = new Guard(started::add);
        guard.execute(() -> { throw new IllegalStateException(); });
        guard.execute(() -> {});
        assertEquals(1, started.size());
        assertThrows(IllegalStateException.class, () -> started.get(0).run());
        assertEquals(2, started.size());
    }

    @Test
    public void task0FPostsTheGzippedEnvelopeAndLogsFailures() throws Exception {
        List<String> log = new ArrayList<>();
        List<byte[]> bodies = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/stream", exchange -> {
            bodies.add(new GZIPInputStream(exchange.getRequestBody()).readAllBytes());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        SentryOptions options = new SentryOptions();
        options.logger = (level, throwable, message, args) -> log.add(level + " " + String.format(message, args));
        options.spotlightConnectionUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/stream";
        options.serializer = (envelope, stream) -> stream.write("envelope".getBytes());
        SpotlightIntegration spotlight = new SpotlightIntegration(options);
        try {
            new DispatchRunnable(0x0F, spotlight, null).run();
        } finally {
            server.stop(0);
        }
        assertArrayEquals("envelope".getBytes(), bodies.get(0));
        assertEquals(List.of("DEBUG Envelope sent to spotlight: 200"), log);
        new DispatchRunnable(0x0F, spotlight, null).run();
        assertEquals("ERROR An exception occurred while creating the connection to spotlight.", log.get(1));
    }

    @Test
    public void tasks17And1ADeleteTheStoredFileOnNull() {
        List<String> calls = new ArrayList<>();
        g_2 cache = new g_2(null, null, null) {
            public void q(Object value, String fileName) { calls.add("store " + fileName); }
            public void n(String fileName) { calls.add("delete " + fileName); }
        };
        new DispatchRunnable(0x17, cache, new User()).run();
        new DispatchRunnable(0x17, cache, null).run();
        new DispatchRunnable(0x1A, cache, "checkout").run();
        new DispatchRunnable(0x1A, cache, null).run();
        assertEquals(List.of("store user.json", "delete user.json", "store transaction.json",
                "delete transaction.json"), calls);
    }
}
