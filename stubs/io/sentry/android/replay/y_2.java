// Stand-in for Sentry's ScreenshotRecorder (R8 name io.sentry.android.replay.y_2).
package io.sentry.android.replay;

import android.graphics.Bitmap;
import android.os.Handler;

import io.sentry.SentryOptions;

import java.util.concurrent.atomic.AtomicBoolean;

public final class y_2 {
    public final SentryOptions f;
    public final MainLooperHandler g;
    public final Callback i;
    public final Bitmap m;
    // Lazy prescaled matrix (kotlin.Lazy)
    public final Object o;
    public final AtomicBoolean p = new AtomicBoolean(false);
    public final AtomicBoolean r = new AtomicBoolean(false);

    public y_2(SentryOptions options, Handler handler, Callback callback, Bitmap screenshot, Object prescaledMatrix) {
        this.f = options;
        this.g = new MainLooperHandler(handler);
        this.i = callback;
        this.m = screenshot;
        this.o = prescaledMatrix;
    }

    // Sentry's ScreenshotRecorderCallback; s is onScreenshotRecorded
    public interface Callback {
        void s(Bitmap bitmap);
    }

    public static final class MainLooperHandler {
        public final Handler f;

        MainLooperHandler(Handler handler) {
            this.f = handler;
        }
    }
}
