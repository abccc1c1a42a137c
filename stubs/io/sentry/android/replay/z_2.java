// Stand-in for Sentry's ScreenshotRecorderConfig (R8 name io.sentry.android.replay.z_2).
package io.sentry.android.replay;

public final class z_2 {
}
