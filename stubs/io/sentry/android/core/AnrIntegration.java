// Stand-in for Sentry's AnrIntegration (R8 member names): g is the start lock, f marks it closed, a starts the watchdog.
package io.sentry.android.core;

public final class AnrIntegration {
    public final Object g = new Object();
    public boolean f;
    public SentryAndroidOptions watchedWith;

    public void a(SentryAndroidOptions options) {
        // Only stores the options; no watchdog thread starts.
        watchedWith = options;
    }
}
