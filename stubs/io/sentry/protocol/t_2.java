// Stand-in for Sentry's SentryId (R8 name io.sentry.protocol.t_2).
package io.sentry.protocol;

public final class t_2 {
}
