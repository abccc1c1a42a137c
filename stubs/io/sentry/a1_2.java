// Stand-in for Sentry's SentryEnvelopeHeader (R8 name io.sentry.a1_2).
package io.sentry;

public final class a1_2 {
    public final io.sentry.protocol.t_2 a;
    public final io.sentry.protocol.r_2 b;
    public final Object c;

    public a1_2(io.sentry.protocol.t_2 eventId, io.sentry.protocol.r_2 sdkVersion, Object traceContext) {
        this.a = eventId;
        this.b = sdkVersion;
        this.c = traceContext;
    }
}
