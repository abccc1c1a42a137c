/*
 * Checks that AccessibilityActionCompat equality and hashing follow the platform action id, and
 * that toString names the action. Robolectric supplies the Android classes.
 */
package app.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityActionCompatTest {
    @Test
    public void equalityFollowsThePlatformAction() {
        // Built from id 4096 alone, it must equal scrollForward and share its hash, so equality
        // rests on the id and not on the null arguments.
        AccessibilityActionCompat forward = new AccessibilityActionCompat(null, 4096, null);
        assertEquals(AccessibilityActionCompat.scrollForward, forward);
        assertEquals(AccessibilityActionCompat.scrollForward.hashCode(), forward.hashCode());
        assertNotEquals(AccessibilityActionCompat.scrollBackward, forward);
        assertEquals(new AccessibilityActionCompat(null, android.R.id.accessibilityActionScrollUp, null),
                AccessibilityActionCompat.scrollUp);
    }

    @Test
    public void toStringNamesTheActionOrFallsBackToItsLabel() {
        assertEquals("AccessibilityActionCompat: ACTION_CLICK",
                new AccessibilityActionCompat(null, 16, null).toString());
        assertEquals("AccessibilityActionCompat: ACTION_SCROLL_DOWN",
                AccessibilityActionCompat.scrollDown.toString());
        // An id with no standard name falls back to the label of the platform action passed in.
        // With no action given, the name is ACTION_UNKNOWN.
        assertEquals("AccessibilityActionCompat: Zoom",
                new AccessibilityActionCompat(null, 0x7f0a0001, new AccessibilityAction(0x7f0a0001, "Zoom")).toString());
        assertEquals("AccessibilityActionCompat: ACTION_UNKNOWN",
                new AccessibilityActionCompat(null, 0x7f0a0002, null).toString());
    }
}
