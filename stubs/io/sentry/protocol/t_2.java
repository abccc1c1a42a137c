// Stand-in for Sentry's SentryId (R8 name io.sentry.protocol.t_2).
package io.sentry.protocol;

import java.util.UUID;

public final class t_2 {
    // 32 lower-case hex digits; a new id is random
    private final String a = UUID.randomUUID().toString().replace("-", "");

    @Override
    public String toString() {
        return a;
    }
}
