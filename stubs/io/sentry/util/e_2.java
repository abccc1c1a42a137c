// Stand-in for Sentry's Platform (R8 name io.sentry.util.e_2); a is isAndroid.
package io.sentry.util;

public final class e_2 {
    public static final boolean a = "The Android Project".equals(System.getProperty("java.vendor"));
}
