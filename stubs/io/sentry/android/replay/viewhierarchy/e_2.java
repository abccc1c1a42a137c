// Stand-in for Sentry's ViewHierarchyNode (R8 name io.sentry.android.replay.viewhierarchy.e_2); a is traverse.
package io.sentry.android.replay.viewhierarchy;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class e_2 {
    public final Rect b;
    public final boolean c;
    public final List<e_2> d = new ArrayList<>();

    public e_2(Rect visibleRect, boolean shouldMask) {
        this.b = visibleRect;
        this.c = shouldMask;
    }

    // Visits this node, then its children while the callback returns true
    public void a(Function1<e_2, Boolean> callback) {
        if (callback.invoke(this)) {
            for (e_2 child : d) {
                child.a(callback);
            }
        }
    }
}
