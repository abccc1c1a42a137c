// Stand-in for androidx.core's AccessibilityViewCommand.MoveAtGranularityArguments.
package app.accessibility;

public final class GranularityArguments {
}
