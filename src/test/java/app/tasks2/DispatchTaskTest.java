/*
 * Runs DispatchTask, which takes two objects, a payload and a kind number, and does that kind's
 * work on run. Kinds 6 and 7 finish an offline merge with an error or with the merged regions.
 * Kind 15 saves a trace to the scope cache, and 13 captures a window for session replay. The tests
 * use real MapLibre and Sentry objects under Robolectric and replace only the cache's write
 * method, so they can record what would be stored.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ValueHolder;

import io.sentry.K0_2;
import io.sentry.Q1_2;
import io.sentry.S1_2;
import io.sentry.SentryOptions;
import io.sentry.android.replay.y_2;
import io.sentry.cache.g_2;
import io.sentry.protocol.t_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    @Test
    public void mergeResultsReleaseTheFileSourceBeforeTheCallback() {
        OfflineManager manager = new OfflineManager(RuntimeEnvironment.getApplication());
        List<Object> results = new ArrayList<>();
        OfflineManager.MergeOfflineRegionsCallback callback = new OfflineManager.MergeOfflineRegionsCallback() {
            public void onMerge(OfflineRegion[] regions) { results.add(regions); }
            // onError records the file source's active count at callback time, which shows whether
            // the release came first.
            public void onError(String error) { results.add(error + " " + manager.a.activeCount); }
        };
        // Each merge result must release the activation made just before it, so the count returns
        // to this starting value.
        int idle = manager.a.activeCount;
        manager.a.activate();
        new DispatchTask(manager, callback, "merge failed", 6).run();
        manager.a.activate();
        OfflineRegion[] regions = new OfflineRegion[0];
        new DispatchTask(manager, callback, regions, 7).run();
        // The error callback saw the idle count, so the release happened before it, and the
        // regions arrive as the same array.
        assertEquals(List.of("merge failed " + idle, regions), results);
        assertEquals(idle, manager.a.activeCount);
    }

    @Test
    public void kind15StoresTheGivenTraceOrBuildsTheDefaultOne() {
        List<Object> stored = new ArrayList<>();
        // Overriding q captures the value and file name instead of writing a file.
        g_2 cache = new g_2(null, null, null) {
            public void q(Object value, String fileName) { stored.add(value); stored.add(fileName); }
        };
        t_2 traceId = new t_2();
        S1_2 spanId = new S1_2();
        // With no trace given, kind 15 builds one from the trace and span ids held by the K0_2,
        // filling the other fields with default and auto.
        new DispatchTask(cache, null, new K0_2(new ValueHolder(traceId, spanId)), 15).run();
        Q1_2 trace = (Q1_2) stored.get(0);
        assertSame(traceId, trace.a);
        assertSame(spanId, trace.b);
        assertEquals("default", trace.c);
        assertEquals("auto", trace.m);
        assertEquals("trace.json", stored.get(1));

        Q1_2 given = new Q1_2(traceId, spanId, "ui.load", null, null);
        // A trace passed directly is stored as it is, under the same file name.
        new DispatchTask(cache, given, null, 15).run();
        assertEquals(List.of(trace, "trace.json", given, "trace.json"), stored);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void kind13CapturesTheWindowWithItsVisibleTextAndImagesMasked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        View[] views = {new TextView(activity), new View(activity), new ImageView(activity), new ImageView(activity)};
        ((TextView) views[0]).setText("pilot");
        ((ImageView) views[2]).setImageDrawable(new ColorDrawable(Color.RED));
        views[3].setVisibility(View.INVISIBLE);
        for (View view : views) {
            root.addView(view, new LinearLayout.LayoutParams(100, 40));
        }
        activity.setContentView(root);
        // Idling the main looper runs layout, so the decor view has a size for the screenshot
        // bitmap.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        Bitmap screenshot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        List<Bitmap> recorded = new ArrayList<>();
        // Captured frames are added to recorded, and the Matrix is created lazily.
        y_2 replay = new y_2(new SentryOptions(), new Handler(Looper.getMainLooper()), recorded::add, screenshot,
                kotlin.LazyKt.lazy(Matrix::new));

        new DispatchTask(replay, activity.getWindow(), decor, 13).run();
        // The capture completes through work posted to the main looper, so the looper is idled
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(screenshot), recorded);
        // After the capture r is set and p is cleared.
        assertTrue(replay.r.get());
        assertFalse(replay.p.get());
        // The text view and the visible image are painted black, while the plain view and the
        // invisible image still show the white background.
        int[] expected = {Color.BLACK, Color.WHITE, Color.BLACK, Color.WHITE};
        for (int i = 0; i < views.length; i++) {
            Rect bounds = new Rect();
            views[i].getGlobalVisibleRect(bounds);
            assertEquals("view " + i, expected[i], screenshot.getPixel(bounds.centerX(), bounds.centerY()));
        }
    }
}
