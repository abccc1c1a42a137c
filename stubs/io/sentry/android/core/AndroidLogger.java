// Stand-in for Sentry's AndroidLogger.
package io.sentry.android.core;

import android.util.Log;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

public final class AndroidLogger implements ILogger {
    @Override
    public void l(SentryLevel level, Throwable throwable, String message, Object... args) {
        String text = args.length == 0 ? message : String.format(message, args);
        int priority = level == SentryLevel.DEBUG ? Log.DEBUG : level == SentryLevel.INFO ? Log.INFO
                : level == SentryLevel.WARNING ? Log.WARN : Log.ERROR;
        Log.println(priority, "Sentry", throwable == null ? text : text + "\n" + Log.getStackTraceString(throwable));
    }
}
