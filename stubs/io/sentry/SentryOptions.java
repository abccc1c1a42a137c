// Stand-in for Sentry's SentryOptions (R8 member names).
package io.sentry;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class SentryOptions {
    public String spotlightConnectionUrl;
    public Serializer serializer = this::writeEnvelope;
    /**
     * Null until set, so getLogger can return null, while Sentry defaults it to a no-op logger.
     */
    public ILogger logger;
    // Deepest nesting that stored and sent JSON keeps
    public int maxDepth = 100;
    public long shutdownTimeoutMillis = 2000;

    public String getSpotlightConnectionUrl() {
        return spotlightConnectionUrl;
    }

    public Serializer getSerializer() {
        return serializer;
    }

    public ILogger getLogger() {
        return logger;
    }

    public long getShutdownTimeoutMillis() {
        return shutdownTimeoutMillis;
    }

    // The default serializer: an envelope (k1_2 kind 17) as one JSON line for its header, then one per item
    private void writeEnvelope(k1_2 envelope, OutputStream stream) throws Exception {
        Writer writer = new BufferedWriter(new OutputStreamWriter(stream, StandardCharsets.UTF_8));
        k1_2 json = new k1_2(writer, maxDepth);
        json.F(true);
        a1_2 header = (a1_2) envelope.f;
        json.E();
        if (header.a != null) {
            json.r("event_id").a(logger, header.a);
        }
        if (header.b != null) {
            json.r("sdk").a(logger, header.b);
        }
        if (header.c != null) {
            json.r("trace").a(logger, header.c);
        }
        json.C().u();
        for (Object item : (Iterable<?>) envelope.g) {
            json.a(logger, item).u();
        }
        writer.flush();
    }

    // Sentry's ISerializer
    public interface Serializer {
        void b(k1_2 envelope, OutputStream stream) throws Exception;
    }
}
