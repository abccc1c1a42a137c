// Stand-in for androidx.core's AccessibilityViewCommand.ScrollToPositionArguments.
package app.accessibility;

public final class ScrollPositionArguments {
}
