// Stand-in for Sentry's scope (R8 name io.sentry.K0_2); q is its propagation context (trace id, span id).
package io.sentry;

import app.util.ValueHolder;

public final class K0_2 {
    public final ValueHolder q;

    public K0_2(ValueHolder propagationContext) {
        this.q = propagationContext;
    }
}
