// Stand-in for Sentry's SentryLevel under its R8 name io.sentry.m1_2.
package io.sentry;

public enum m1_2 {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL
}
