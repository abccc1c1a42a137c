// Stand-in for androidx.core's AccessibilityViewCommand: the argument classes that accessibility actions name.
package androidx.core.view.accessibility;

public interface AccessibilityViewCommand {
    /**
     * These classes are empty here, while androidx's versions expose getters that read the
     * action's arguments Bundle.
     */
    final class MoveAtGranularityArguments {
    }

    final class MoveHtmlArguments {
    }

    final class SetSelectionArguments {
    }

    final class SetTextArguments {
    }

    final class ScrollToPositionArguments {
    }

    final class SetProgressArguments {
    }

    final class MoveWindowArguments {
    }
}
