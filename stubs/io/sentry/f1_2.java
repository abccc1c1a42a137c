// Stand-in for Sentry's SentryEnvelopeItem (R8 name io.sentry.f1_2).
package io.sentry;

public final class f1_2 {
}
