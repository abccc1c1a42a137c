// Stand-in for Sentry's SpanContext (R8 name io.sentry.Q1_2); m is its origin.
package io.sentry;

import io.sentry.protocol.t_2;

public final class Q1_2 {
    public final t_2 a;
    public final S1_2 b;
    public final String c;
    public final S1_2 d;
    public final Object e;
    public String m;

    public Q1_2(t_2 traceId, S1_2 spanId, String operation, S1_2 parentSpanId, Object samplingDecision) {
        this.a = traceId;
        this.b = spanId;
        this.c = operation;
        this.d = parentSpanId;
        this.e = samplingDecision;
    }
}
