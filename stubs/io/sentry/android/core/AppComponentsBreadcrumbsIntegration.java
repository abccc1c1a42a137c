// Stand-in for Sentry's AppComponentsBreadcrumbsIntegration (R8 member names); a captures the low-memory breadcrumb.
package io.sentry.android.core;

import io.sentry.Breadcrumb;

import java.util.ArrayList;
import java.util.List;

public final class AppComponentsBreadcrumbsIntegration {
    public final List<Breadcrumb> breadcrumbs = new ArrayList<>();

    public void a(long timestamp, Integer level) {
        // Stored in this list rather than added to Sentry's scopes.
        breadcrumbs.add(new Breadcrumb(timestamp, level == null ? "Low memory" : "Low memory, level " + level));
    }
}
