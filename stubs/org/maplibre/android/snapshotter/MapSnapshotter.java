// Stand-in for MapLibre's MapSnapshotter.
package org.maplibre.android.snapshotter;

public class MapSnapshotter {
}
