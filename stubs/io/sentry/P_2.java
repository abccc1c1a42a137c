// Stand-in for Sentry's ISentryExecutorService (R8 name io.sentry.P_2); A is close(timeoutMillis).
package io.sentry;

public interface P_2 {
    void A(long timeoutMillis);
}
