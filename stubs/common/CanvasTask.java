// Stand-in for Sentry replay's masking lambda (an R8-merged lambda class, id 3): it paints masked nodes on the screenshot.
package common;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import io.sentry.android.replay.viewhierarchy.e_2;
import io.sentry.android.replay.y_2;

import kotlin.jvm.functions.Function1;

public final class CanvasTask implements Function1<e_2, Boolean> {
    public final int a;
    public final y_2 b;
    public final Canvas c;

    public CanvasTask(int id, y_2 recorder, Canvas canvas) {
        this.a = id;
        this.b = recorder;
        this.c = canvas;
    }

    @Override
    public Boolean invoke(e_2 node) {
        if (node.c) {
            // Sentry masks with the node's dominant or text color, but this stub always fills
            // plain black.
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            c.drawRect(node.b, paint);
        }
        return true;
    }
}
