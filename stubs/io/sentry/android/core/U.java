// Stand-in for Sentry's AndroidLogger (R8 name io.sentry.android.core.U).
package io.sentry.android.core;

import android.util.Log;

import io.sentry.ILogger;
import io.sentry.m1_2;

public final class U implements ILogger {
    @Override
    public void l(m1_2 level, Throwable throwable, String message, Object... args) {
        String text = args.length == 0 ? message : String.format(message, args);
        int priority = level == m1_2.DEBUG ? Log.DEBUG : level == m1_2.INFO ? Log.INFO
                : level == m1_2.WARNING ? Log.WARN : Log.ERROR;
        Log.println(priority, "Sentry", throwable == null ? text : text + "\n" + Log.getStackTraceString(throwable));
    }
}
