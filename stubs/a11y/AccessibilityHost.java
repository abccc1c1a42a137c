// Stand-in for the view whose touch-exploration listener is wrapped by androidx.core's AccessibilityManagerCompat.
package a11y;

public class AccessibilityHost {
    public boolean touchExplorationEnabled;

    public static void onTouchExplorationChanged(AccessibilityHost host, boolean enabled) {
        host.touchExplorationEnabled = enabled;
    }
}
