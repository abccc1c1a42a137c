// Stand-in for the Sentry class (R8 name io.sentry.B_2) that holds the options an executor closes with.
package io.sentry;

public final class B_2 {
    public final SentryOptions a;

    public B_2(SentryOptions options) {
        this.a = options;
    }
}
