// Stand-in for Sentry's SdkVersion (R8 name io.sentry.protocol.r_2).
package io.sentry.protocol;

public final class r_2 {
}
