/*
 * Wraps a platform accessibility action together with an integer id, and its static initializer
 * creates one instance per standard action, keeping the focus, granularity and four scroll
 * instances in public constants. Equality and hashing depend solely on the wrapped platform
 * action. toString turns the id into a name through ActionNames and falls back to the action's
 * label. Actions the running platform lacks are passed in as null and then rebuilt from their id,
 * so every instance holds a platform action after construction.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACTION_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_FOCUS;
    public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_NEXT_AT_MOVEMENT_GRANULARITY;
    public static final AccessibilityActionCompat ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY;
    public static final AccessibilityActionCompat ACTION_SCROLL_LEFT_COMPAT;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN_COMPAT;
    public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT_COMPAT;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP_COMPAT;
    /**
     * Used by toString for naming, but it takes no part in equals or hashCode.
     */
    public final int actionId;
    /**
     * Typed as Object but read back in toString as an AccessibilityNodeInfo.AccessibilityAction;
     * the constructor sets it either to the given action or to a newly built one.
     */
    public final Object platformAction;

    static {
        // The first block of ids are successive powers of two from 1 to 2097152, each wrapped in a
        // newly built platform action with no label; some of them are also kept in public
        // constants.
        ACTION_FOCUS = new AccessibilityActionCompat((Object)null, 1, (CharSequence)null, (Class)null);
        ACTION_CLEAR_FOCUS = new AccessibilityActionCompat((Object)null, 2, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat((Object)null, 4, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat((Object)null, 8, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat((Object)null, 16, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat((Object)null, 32, (CharSequence)null, (Class)null);
        ACTION_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat((Object)null, 64, (CharSequence)null, (Class)null);
        ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat((Object)null, 128, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat((Object)null, 256, (CharSequence)null, TextNavigationCommand.class);
        new AccessibilityActionCompat((Object)null, 512, (CharSequence)null, TextNavigationCommand.class);
        new AccessibilityActionCompat((Object)null, 1024, (CharSequence)null, ExtendedBase.class);
        new AccessibilityActionCompat((Object)null, 2048, (CharSequence)null, ExtendedBase.class);
        ACTION_NEXT_AT_MOVEMENT_GRANULARITY = new AccessibilityActionCompat((Object)null, 4096, (CharSequence)null, (Class)null);
        ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY = new AccessibilityActionCompat((Object)null, 8192, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat((Object)null, 16384, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat((Object)null, 32768, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat((Object)null, 65536, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat((Object)null, 131072, (CharSequence)null, SetSelectionCommand.class);
        new AccessibilityActionCompat((Object)null, 262144, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat((Object)null, 524288, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat((Object)null, 1048576, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat((Object)null, 2097152, (CharSequence)null, SetTextCommand.class);
        // From here each id comes from android.R.id, and the platform supplies its own predefined
        // action object, so the constructor stores that object instead of building one.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, (CharSequence)null, ScrollToPositionCommand.class);
        ACTION_SCROLL_UP_COMPAT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, (CharSequence)null, (Class)null);
        ACTION_SCROLL_LEFT_COMPAT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, (CharSequence)null, (Class)null);
        ACTION_SCROLL_DOWN_COMPAT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, (CharSequence)null, (Class)null);
        ACTION_SCROLL_RIGHT_COMPAT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, (CharSequence)null, (Class)null);
        // The page actions exist on the platform only from API level 29; below that, null is
        // passed and the constructor builds an unlabeled action from the resource id instead.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, (CharSequence)null, SetProgressCommand.class);
        // The same fallback applies further down: move window needs API 26, the tooltip pair API
        // 28, press-and-hold and IME enter API 30, the three drag actions API 32, and text
        // suggestions API 33.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null, android.R.id.accessibilityActionMoveWindow, (CharSequence)null, MoveWindowCommand.class);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, (CharSequence)null, (Class)null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, (CharSequence)null, (Class)null);
        // The scroll-in-direction action is obtained from ScrollInDirectionCommand only on API 34
        // or later; on older levels it falls back to an id-built action like the others.
        AccessibilityNodeInfo.AccessibilityAction scrollInDirection;
        if (Build.VERSION.SDK_INT >= 34) {
            scrollInDirection = ScrollInDirectionCommand.createAction();
        } else {
            scrollInDirection = null;
        }
        new AccessibilityActionCompat(scrollInDirection, android.R.id.accessibilityActionScrollInDirection, (CharSequence)null, (Class)null);
    }

    /**
     * label is read only when action is null, to build the platform action; a supplied action
     * keeps its own label.
     */
    public AccessibilityActionCompat(Object action, int actionId, CharSequence label, Class commandClass) {
        super();
        this.actionId = actionId;
        // Without a platform action, one is built from the id and label
        if (action == null) {
                this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);

            } else {
                this.platformAction = action;
            }


    }


    @Override
    public boolean equals(Object obj) {
        // Two instances are equal exactly when their platform actions are equal, so instances with
        // different ids but the same platform action compare equal.
        if (obj == null) {
            return false;
        } else if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        } else {
            Object otherAction = ((AccessibilityActionCompat)obj).platformAction;
            Object action = this.platformAction;
            if (action == null) {
                if (otherAction != null) {
                    return false;
                }
            } else if (!action.equals(otherAction)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        int hash;
        Object action = this.platformAction;
        // Returns the platform action's hash, or 0 when it is null, which matches the equality
        // rule above.
        if (action != null) {
            hash = action.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("AccessibilityActionCompat: ");
        // ActionNames maps the id to a constant name, and only for an id it reports as
        // "ACTION_UNKNOWN" does the label take over: a custom action labeled "Shuffle" prints as
        // "AccessibilityActionCompat: Shuffle".
        String name = ActionNames.nameOf(this.actionId);
        if (name.equals("ACTION_UNKNOWN")) {
            AccessibilityNodeInfo.AccessibilityAction action = (AccessibilityNodeInfo.AccessibilityAction) this.platformAction;
            // With no label, the name stays "ACTION_UNKNOWN".
            if (action.getLabel() != null) {
                name = action.getLabel().toString();
            }
        }

        builder = builder.append(name);
        return builder.toString();
    }
}
