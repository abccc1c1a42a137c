// Stand-in for androidx.core's AccessibilityViewCommand.SetTextArguments.
package app.accessibility;

public final class TextArguments {
}
