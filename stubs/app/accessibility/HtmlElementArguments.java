// Stand-in for androidx.core's AccessibilityViewCommand.MoveHtmlArguments.
package app.accessibility;

public final class HtmlElementArguments {
}
