// Stand-in for Sentry's Objects.requireNonNull (R8 name io.sentry.config.a_2).
package io.sentry.config;

public final class a_2 {
    public static Object t(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
