// Stand-in for Sentry's SpanId (R8 name io.sentry.S1_2).
package io.sentry;

public final class S1_2 {
}
