// Stand-in for an R8-merged library class that serves here as enum value maps (R8 name io.sentry.hints.i_2).
package io.sentry.hints;

import F1.v2_2;

public final class i_2 implements v2_2 {

    // Selects which enum the map serves.
    public final int a;

    public i_2(int a) {
        this.a = a;
    }
}
