// Stand-in for sentry_flutter's SentryFlutterReplayRecorder (R8 member names).
package io.sentry.flutter;

import io.sentry.android.replay.z_2;

import java.util.function.BiConsumer;

public final class SentryFlutterReplayRecorder {
    // The Dart side's method channel: invokeMethod(name, arguments)
    public final BiConsumer<String, Object> a;

    public SentryFlutterReplayRecorder(BiConsumer<String, Object> channel) {
        this.a = channel;
    }

    public static void c(SentryFlutterReplayRecorder recorder, String method, z_2 config) {
        // Passes the config as is, while sentry_flutter sends a map of its fields.
        recorder.a.accept(method, config);
    }
}
