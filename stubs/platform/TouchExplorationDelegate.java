// Stand-in for androidx.core's AccessibilityManagerCompat.TouchExplorationStateChangeListener (a lambda capturing its host).
package platform;

public final class TouchExplorationDelegate {
    public final Object host;

    public TouchExplorationDelegate(Object host) {
        this.host = host;
    }
}
