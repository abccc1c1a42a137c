// Stand-in for Sentry's SpotlightIntegration (R8 member names).
package io.sentry;

import java.net.HttpURLConnection;
import java.net.URI;

public final class SpotlightIntegration {
    public final SentryOptions e;
    public final ILogger f;

    public SpotlightIntegration(SentryOptions options) {
        this.e = options;
        this.f = options.getLogger();
    }

    public static HttpURLConnection c(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) URI.create(url).toURL().openConnection();
        connection.setReadTimeout(1000);
        connection.setConnectTimeout(1000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/x-sentry-envelope");
        // Sentry also sends Accept application/json and Connection close headers, which are left
        // out here.
        connection.connect();
        return connection;
    }

    public static void a(HttpURLConnection connection) {
        try {
            connection.getInputStream().close();
        } catch (Exception ignored) {
        } finally {
            connection.disconnect();
        }
    }
}
