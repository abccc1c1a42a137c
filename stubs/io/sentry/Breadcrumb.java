// Stand-in for Sentry's Breadcrumb.
package io.sentry;

/**
 * Holds only a timestamp and message, while Sentry's Breadcrumb also has type, category, level and
 * data.
 */
public final class Breadcrumb {
    public final long timestamp;
    public final String message;

    public Breadcrumb(long timestamp, String message) {
        this.timestamp = timestamp;
        this.message = message;
    }
}
