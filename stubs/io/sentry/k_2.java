// Stand-in for the Sentry receiver (R8 name io.sentry.k_2) of io.sentry.M1_2 items.
package io.sentry;

public interface k_2 {
    void n(M1_2 item);
}
