// Stand-in for Sentry's SystemEventsBreadcrumbsIntegration (R8 member names): j is the start lock, i marks it closed, a starts the receiver.
package io.sentry.android.core;

public final class SystemEventsBreadcrumbsIntegration {
    public final Object j = new Object();
    public boolean i;
    public SentryAndroidOptions startedWith;

    public void a(SentryAndroidOptions options) {
        // Only stores the options; no broadcast receiver is registered.
        startedWith = options;
    }
}
