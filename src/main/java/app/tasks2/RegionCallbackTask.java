/*
 * Delivers a long value to one of two targets chosen by kind. Kind 0 passes it to an offline
 * region observer as a tile count limit, and skips the call if the observer is null. Any other
 * kind passes it, with null, to the breadcrumbs integration's a method.
 */
package app.tasks2;

import io.sentry.android.core.AppComponentsBreadcrumbsIntegration;

import org.maplibre.android.offline.OfflineRegion;

public final class RegionCallbackTask implements Runnable {
  public final Object target;
  public final long count;
  public final int kind;


  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        OfflineRegion.OfflineRegionObserver observer = (OfflineRegion.OfflineRegionObserver) this.target;
        long maxTileCount = this.count;
        if (observer != null) {
          observer.mapboxTileCountLimitExceeded(maxTileCount);
        }
        break;
      }
      default: {
        AppComponentsBreadcrumbsIntegration instance = (AppComponentsBreadcrumbsIntegration) this.target;
        long now = this.count;

        instance.a(now, null);
        break;
      }
    }
  }

  public RegionCallbackTask(Object instance, long now, int kind) {
    this.kind = kind;
    this.target = instance;
    this.count = now;
  }
}
