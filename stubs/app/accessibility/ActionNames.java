// Stand-in for androidx.core's AccessibilityNodeInfoCompat.getActionSymbolicName: the platform constant naming the action id.
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

import java.lang.reflect.Field;

public final class ActionNames {
    public static String symbolicName(int actionId) {
        // androidx.core maps ids with a fixed switch, but here only the actions that the running
        // platform declares are found.
        for (Field field : AccessibilityAction.class.getFields()) {
            try {
                if (field.getName().startsWith("ACTION_")
                        && ((AccessibilityAction) field.get(null)).getId() == actionId) {
                    return field.getName();
                }
            } catch (ReflectiveOperationException | ClassCastException ignored) {
            }
        }
        return "ACTION_UNKNOWN";
    }
}
