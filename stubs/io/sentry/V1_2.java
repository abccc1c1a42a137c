// Stand-in for Sentry's Stack.StackItem (R8 name io.sentry.V1_2).
package io.sentry;

public final class V1_2 {
}
