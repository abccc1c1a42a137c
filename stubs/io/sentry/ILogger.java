// Stand-in for Sentry's ILogger; u0_2 is the same logger under its R8 name.
package io.sentry;

public interface ILogger extends u0_2 {
    default void m(m1_2 level, String message, Throwable throwable) {
        l(level, throwable, message);
    }

    default void q(m1_2 level, String message, Object... args) {
        l(level, null, message, args);
    }
}
