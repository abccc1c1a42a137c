// Stand-in for Sentry's SentryOptions (R8 member names).
package io.sentry;

import java.io.OutputStream;

public class SentryOptions {
    public String spotlightConnectionUrl;
    public Serializer serializer;
    public ILogger logger;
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

    // Sentry's ISerializer
    public interface Serializer {
        void b(k1_2 envelope, OutputStream stream) throws Exception;
    }
}
