// Stand-in for Sentry's ILogger (R8 member names).
package io.sentry;

/**
 * Lacks the isEnabled check that Sentry's ILogger declares.
 */
public interface ILogger {
    void l(SentryLevel level, Throwable throwable, String message, Object... args);

    default void m(SentryLevel level, String message, Throwable throwable) {
        l(level, throwable, message);
    }

    default void q(SentryLevel level, String message, Object... args) {
        l(level, null, message, args);
    }
}
