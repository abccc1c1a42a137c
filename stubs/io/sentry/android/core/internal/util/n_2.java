// Stand-in for Sentry's SentryFrameMetricsCollector (R8 name io.sentry.android.core.internal.util.n_2); n is its Choreographer.
package io.sentry.android.core.internal.util;

import android.view.Choreographer;

public final class n_2 {
    public Choreographer n;
}
