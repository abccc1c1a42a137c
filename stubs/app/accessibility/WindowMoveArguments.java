// Stand-in for androidx.core's AccessibilityViewCommand.MoveWindowArguments.
package app.accessibility;

public final class WindowMoveArguments {
}
