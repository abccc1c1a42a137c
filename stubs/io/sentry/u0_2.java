// Stand-in for Sentry's ILogger under its R8 name io.sentry.u0_2.
package io.sentry;

public interface u0_2 {
    void l(m1_2 level, Throwable throwable, String message, Object... args);
}
