/*
 * Checks that TouchExplorationListener passes state changes through its delegate to the host, and
 * that it compares and hashes by that delegate.
 */
package app.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import a11y.AccessibilityHost;

import org.junit.Test;

import platform.TouchExplorationDelegate;

public class TouchExplorationListenerTest {
    @Test
    public void forwardsStateChangesToTheHostAndComparesByDelegate() {
        AccessibilityHost host = new AccessibilityHost();
        TouchExplorationDelegate delegate = new TouchExplorationDelegate(host);
        TouchExplorationListener listener = new TouchExplorationListener(delegate);
        // Each call must change host.touchExplorationEnabled at once, with nothing run in between.
        listener.onTouchExplorationStateChanged(true);
        assertTrue(host.touchExplorationEnabled);
        listener.onTouchExplorationStateChanged(false);
        assertFalse(host.touchExplorationEnabled);

        assertEquals(new TouchExplorationListener(delegate), listener);
        assertEquals(delegate.hashCode(), listener.hashCode());
        // A new delegate over the same host makes a different listener, so equality does not reach
        // through to the host.
        assertNotEquals(new TouchExplorationListener(new TouchExplorationDelegate(host)), listener);
    }
}
