// Stand-in for androidx.core's AccessibilityViewCommand.SetProgressArguments.
package app.accessibility;

public final class ProgressArguments {
}
