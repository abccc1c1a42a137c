// Stand-in for androidx.core's AccessibilityViewCommand.SetSelectionArguments.
package app.accessibility;

public final class SelectionArguments {
}
