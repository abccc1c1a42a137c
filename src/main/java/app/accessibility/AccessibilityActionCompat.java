package app.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
  public final Object platformAction;
  public final int actionId;

  public AccessibilityActionCompat(Class cls, int actionId, Object platformAction) {
    this.actionId = actionId;

    // platformAction is never null after construction. A null argument is replaced by an unlabeled
    // AccessibilityAction built from actionId.
    if (platformAction == null) {
      this.platformAction =
          new AccessibilityNodeInfo.AccessibilityAction(actionId, null);
    } else {
      this.platformAction = platformAction;
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (!(o instanceof AccessibilityActionCompat)) {
      return false;
    }
    // Equality uses only platformAction, not actionId directly, and hashCode follows the same
    // field.
    Object otherAction = ((AccessibilityActionCompat) o).platformAction;
    if (platformAction == null) {
      if (otherAction != null) {
        return false;
      }
    } else if (!platformAction.equals(otherAction)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return platformAction != null ? platformAction.hashCode() : 0;
  }

  @Override
  public String toString() {
    String stringRepresentation = ActionNames.symbolicName(this.actionId);

    if (stringRepresentation.equals("ACTION_UNKNOWN")) {
      // This cast assumes platformAction is an AccessibilityNodeInfo.AccessibilityAction, so any
      // other object passed to the constructor makes toString throw. An unknown id falls back to
      // the action label when one is set and otherwise keeps ACTION_UNKNOWN.
      if (((AccessibilityNodeInfo.AccessibilityAction) platformAction).getLabel() != null) {
        stringRepresentation =
            ((AccessibilityNodeInfo.AccessibilityAction) platformAction).getLabel().toString();
      }
    }

    return "AccessibilityActionCompat: " + stringRepresentation;
  }

  public static final AccessibilityActionCompat scrollForward;
  public static final AccessibilityActionCompat scrollBackward;
  public static final AccessibilityActionCompat scrollUp;
  public static final AccessibilityActionCompat scrollDown;

  static {
    // Plain ids are single bits that double at each step, from 1 (1 << 0) up to 2097152 (1 << 21).
    new AccessibilityActionCompat(null, 1, null);
    new AccessibilityActionCompat(null, 2, null);
    new AccessibilityActionCompat(null, 4, null);
    new AccessibilityActionCompat(null, 8, null);
    new AccessibilityActionCompat(null, 16, null);
    new AccessibilityActionCompat(null, 32, null);
    new AccessibilityActionCompat(null, 64, null);
    new AccessibilityActionCompat(null, 128, null);
    new AccessibilityActionCompat(GranularityArguments.class, 256, null);
    new AccessibilityActionCompat(GranularityArguments.class, 512, null);
    new AccessibilityActionCompat(HtmlElementArguments.class, 1024, null);
    new AccessibilityActionCompat(HtmlElementArguments.class, 2048, null);
    // scrollForward and scrollBackward use ids 4096 (1 << 12) and 8192 (1 << 13).
    scrollForward = new AccessibilityActionCompat(null, 4096, null);
    scrollBackward = new AccessibilityActionCompat(null, 8192, null);
    new AccessibilityActionCompat(null, 16384, null);
    new AccessibilityActionCompat(null, 32768, null);
    new AccessibilityActionCompat(null, 65536, null);

    new AccessibilityActionCompat(SelectionArguments.class, 131072, null);
    new AccessibilityActionCompat(null, 262144, null);
    new AccessibilityActionCompat(null, 524288, null);
    new AccessibilityActionCompat(null, 1048576, null);
    new AccessibilityActionCompat(TextArguments.class, 2097152, null);

    // From here ids come from android.R.id resources. Where the platform action is passed in, the
    // constructor keeps it as is.
    new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionShowOnScreen,
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN);

    new AccessibilityActionCompat(
        ScrollPositionArguments.class,
        android.R.id.accessibilityActionScrollToPosition,
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION);

    scrollUp = (new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionScrollUp,
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP));

    new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionScrollLeft,
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT);

    scrollDown = (new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionScrollDown,
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN));

    new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionScrollRight,
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT);

    // ACTION_PAGE_UP and the other page actions exist only from API 29, and reading them on an
    // older runtime fails. Below that, null is passed and the constructor builds an unlabeled
    // action from the resource id.
    new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionPageUp,
        Build.VERSION.SDK_INT >= 29
            ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP
            : null);

    new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionPageDown,
        Build.VERSION.SDK_INT >= 29
            ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN
            : null);

    new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionPageLeft,
        Build.VERSION.SDK_INT >= 29
            ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT
            : null);

    new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionPageRight,
        Build.VERSION.SDK_INT >= 29
            ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT
            : null);

    new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionContextClick,
        AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK);

    new AccessibilityActionCompat(
        ProgressArguments.class,
        android.R.id.accessibilityActionSetProgress,
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS);

    // The same guard repeats below, each time with the API level checked for that constant.
    new AccessibilityActionCompat(
        WindowMoveArguments.class,
        android.R.id.accessibilityActionMoveWindow,
        Build.VERSION.SDK_INT >= 26
            ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW
            : null);

    new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionShowTooltip,
        Build.VERSION.SDK_INT >= 28
            ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP
            : null);

    new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionHideTooltip,
        Build.VERSION.SDK_INT >= 28
            ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP
            : null);

    new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionPressAndHold,
        Build.VERSION.SDK_INT >= 30
            ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD
            : null);

    new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionImeEnter,
        Build.VERSION.SDK_INT >= 30
            ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER
            : null);

    new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionDragStart,
        Build.VERSION.SDK_INT >= 32
            ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START
            : null);

    new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionDragDrop,
        Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP
            : null);

    new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionDragCancel,
        Build.VERSION.SDK_INT >= 32
            ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL
            : null);

    new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionShowTextSuggestions,
        Build.VERSION.SDK_INT >= 33
            ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS
            : null);

    // Api34Actions.scrollInDirection() is called only on API 34 or later. Below that, the action
    // is built from the resource id.
    new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionScrollInDirection,
        Build.VERSION.SDK_INT >= 34
                ? Api34Actions.scrollInDirection()
                : null);
  }
}
