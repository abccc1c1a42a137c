// Stand-in for Sentry replay's PixelCopy listener (an R8-merged lambda class, R8 name io.sentry.android.core.internal.util.j, id 1).
package io.sentry.android.core.internal.util;

import android.graphics.Rect;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.tasks.DispatchRunnable;

import io.sentry.android.replay.viewhierarchy.e_2;
import io.sentry.android.replay.y_2;

public final class j implements PixelCopy.OnPixelCopyFinishedListener {
    public final int a;
    public final y_2 b;
    public final View c;

    public j(int id, y_2 recorder, View view) {
        this.a = id;
        this.b = recorder;
        this.c = view;
    }

    // On a good copy the screenshot is masked and handed on; otherwise the capture counts as failed
    @Override
    public void onPixelCopyFinished(int copyResult) {
        if (copyResult != PixelCopy.SUCCESS) {
            // A failed copy only clears the flag here, while Sentry also logs the PixelCopy result
            // code.
            b.r.set(false);
            return;
        }
        Rect bounds = new Rect();
        c.getGlobalVisibleRect(bounds);
        new DispatchRunnable(0x13, b, node(c, bounds)).run();
    }

    // One node per visible view at its global visible rect, children under their parent; text and images are masked,
    // as Sentry does by default
    static e_2 node(View view, Rect bounds) {
        e_2 node = new e_2(bounds, view instanceof TextView || view instanceof ImageView);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                Rect childBounds = new Rect();
                if (child.getVisibility() == View.VISIBLE && child.getGlobalVisibleRect(childBounds)) {
                    node.d.add(node(child, childBounds));
                }
            }
        }
        return node;
    }
}
