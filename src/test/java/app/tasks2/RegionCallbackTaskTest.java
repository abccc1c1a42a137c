/*
 * Checks RegionCallbackTask, which on run acts on its first argument according to the kind. Kind 0
 * passes the number to an observer's tile-limit callback. Kind 1 makes the breadcrumbs integration
 * record a breadcrumb with the number as its timestamp.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;

import io.sentry.android.core.AppComponentsBreadcrumbsIntegration;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionError;
import org.maplibre.android.offline.OfflineRegionStatus;

public class RegionCallbackTaskTest {
    @Test
    public void kind0ReportsTheTileLimitAndOtherKindsTheLowMemoryBreadcrumb() {
        List<Long> limits = new ArrayList<>();
        new RegionCallbackTask(new OfflineRegion.OfflineRegionObserver() {
            public void onStatusChanged(OfflineRegionStatus status) {}
            public void onError(OfflineRegionError error) {}
            public void mapboxTileCountLimitExceeded(long limit) { limits.add(limit); }
        }, 6000, 0).run();
        // A null observer with kind 0 does nothing and throws nothing, so only one limit is
        // recorded.
        new RegionCallbackTask(null, 6000, 0).run();
        assertEquals(List.of(6000L), limits);

        AppComponentsBreadcrumbsIntegration integration = new AppComponentsBreadcrumbsIntegration();
        new RegionCallbackTask(integration, 1234, 1).run();
        // The number passed with kind 1 becomes the first breadcrumb's timestamp.
        assertEquals(1234, integration.breadcrumbs.get(0).timestamp);
    }
}
