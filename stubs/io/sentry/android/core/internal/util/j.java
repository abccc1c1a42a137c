// Stand-in for Sentry replay's PixelCopy listener (an R8-merged lambda class, R8 name io.sentry.android.core.internal.util.j, id 1).
package io.sentry.android.core.internal.util;

import android.graphics.Rect;
import android.view.PixelCopy;
import android.view.View;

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
            b.r.set(false);
            return;
        }
        Rect bounds = new Rect();
        c.getGlobalVisibleRect(bounds);
        new DispatchRunnable(0x13, b, new e_2(bounds, false)).run();
    }
}
