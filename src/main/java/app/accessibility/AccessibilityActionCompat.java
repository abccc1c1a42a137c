/*
 * Wraps an accessibility action id together with a platform
 * AccessibilityNodeInfo.AccessibilityAction, and builds that platform action from the id when none
 * is supplied. Equality and hashing rest only on the platform action. toString prefers the name
 * ActionNames gives for the id and falls back to the action's label. The static initializer
 * constructs an instance for each standard node action. Where the running SDK provides the
 * framework's predefined action object it is passed in; otherwise the constructor builds one from
 * the id. The four scroll actions are kept in public fields.
 */
package app.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class AccessibilityActionCompat {
  /**
   * Never null after construction: it is either the object given to the constructor or a new
   * AccessibilityAction built from actionId.
   */
  public final Object platformAction;
  /**
   * Kept separately from platformAction because toString looks up the printed name by this id.
   */
  public final int actionId;

  /**
   * A null platformAction yields a fresh AccessibilityAction with this id and a null label; any
   * other value is stored unchanged.
   */
  public AccessibilityActionCompat(Class cls, int actionId, Object platformAction) {
    this.actionId = actionId;

    if (platformAction == null) {
      this.platformAction =
          new AccessibilityNodeInfo.AccessibilityAction(actionId, null);
    } else {
      this.platformAction = platformAction;
    }
  }

  /**
   * Two wrappers are equal when their platform actions are equal, whatever their actionId, which
   * keeps this consistent with hashCode since both use only platformAction.
   */
  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (!(o instanceof AccessibilityActionCompat)) {
      return false;
    }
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

  /**
   * The casts below need platformAction to be an AccessibilityNodeInfo.AccessibilityAction, and
   * they run only when the id's name is ACTION_UNKNOWN; any other stored object throws
   * ClassCastException on that path.
   */
  @Override
  public String toString() {
    String stringRepresentation = ActionNames.symbolicName(this.actionId);

    // The name is replaced only when it is ACTION_UNKNOWN and the label is non-null. For example,
    // an unnamed id whose action has the label Archive prints AccessibilityActionCompat: Archive.
    // One built from the id alone has a null label, so it keeps ACTION_UNKNOWN.
    if (stringRepresentation.equals("ACTION_UNKNOWN")) {
      if (((AccessibilityNodeInfo.AccessibilityAction) platformAction).getLabel() != null) {
        stringRepresentation =
            ((AccessibilityNodeInfo.AccessibilityAction) platformAction).getLabel().toString();
      }
    }

    return "AccessibilityActionCompat: " + stringRepresentation;
  }

  /**
   * Assigned once in the static block below. scrollForward and scrollBackward use
   * AccessibilityNodeInfo bit ids, while scrollUp and scrollDown use android.R.id resource ids
   * with the framework's predefined actions.
   */
  public static final AccessibilityActionCompat scrollForward;
  public static final AccessibilityActionCompat scrollBackward;
  public static final AccessibilityActionCompat scrollUp;
  public static final AccessibilityActionCompat scrollDown;

  static {
    // The first ids are AccessibilityNodeInfo's action bits.
    new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_FOCUS, null);
    // Each of these passes null, so each gets a new AccessibilityAction created from its id with
    // no label.
    new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CLEAR_FOCUS, null);
    new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_SELECT, null);
    new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CLEAR_SELECTION, null);
    new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CLICK, null);
    new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_LONG_CLICK, null);
    new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    new AccessibilityActionCompat(
        null,
        AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS,
        null);
    // The first argument names the AccessibilityViewCommand arguments class that goes with this
    // action; the actions without arguments pass null.
    new AccessibilityActionCompat(
        AccessibilityViewCommand.MoveAtGranularityArguments.class,
        AccessibilityNodeInfo.ACTION_NEXT_AT_MOVEMENT_GRANULARITY,
        null);
    new AccessibilityActionCompat(
        AccessibilityViewCommand.MoveAtGranularityArguments.class,
        AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY,
        null);
    new AccessibilityActionCompat(
        AccessibilityViewCommand.MoveHtmlArguments.class,
        AccessibilityNodeInfo.ACTION_NEXT_HTML_ELEMENT,
        null);
    new AccessibilityActionCompat(
        AccessibilityViewCommand.MoveHtmlArguments.class,
        AccessibilityNodeInfo.ACTION_PREVIOUS_HTML_ELEMENT,
        null);
    scrollForward = new AccessibilityActionCompat(
        null,
        AccessibilityNodeInfo.ACTION_SCROLL_FORWARD,
        null);
    scrollBackward = new AccessibilityActionCompat(
        null,
        AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD,
        null);
    new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_COPY, null);
    new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_PASTE, null);
    new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CUT, null);

    new AccessibilityActionCompat(
        AccessibilityViewCommand.SetSelectionArguments.class,
        AccessibilityNodeInfo.ACTION_SET_SELECTION,
        null);
    new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_EXPAND, null);
    new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_COLLAPSE, null);
    new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_DISMISS, null);
    new AccessibilityActionCompat(
        AccessibilityViewCommand.SetTextArguments.class,
        AccessibilityNodeInfo.ACTION_SET_TEXT,
        null);

    // From here the ids are android.R.id resources, and the framework's predefined
    // AccessibilityAction constant is passed in, so the wrapper holds that object instead of
    // building a new one.
    new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionShowOnScreen,
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN);

    new AccessibilityActionCompat(
        AccessibilityViewCommand.ScrollToPositionArguments.class,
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

    // The constant exists from API 29. On API 28, for example, the guard yields null, so the
    // constructor creates AccessibilityAction(android.R.id.accessibilityActionPageUp, null): the
    // instance keeps the same id but has no label. The guards below follow the same pattern with
    // thresholds 26, 28, 30, 32, 33 and 34.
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
        AccessibilityViewCommand.SetProgressArguments.class,
        android.R.id.accessibilityActionSetProgress,
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS);

    new AccessibilityActionCompat(
        AccessibilityViewCommand.MoveWindowArguments.class,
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

    // Api34Actions.scrollInDirection() is called only when SDK_INT is at least 34; on older
    // devices the constructor builds the action from the resource id instead.
    new AccessibilityActionCompat(
        null,
        android.R.id.accessibilityActionScrollInDirection,
        Build.VERSION.SDK_INT >= 34
                ? Api34Actions.scrollInDirection()
                : null);
  }
}
