/*
 * Relays nested scroll and fling events from one child view to the ancestor that accepted the
 * scroll. startNestedScroll walks up the view's parents until one accepts, and records it in one
 * of two slots keyed by type: 0 for touch, 1 for non-touch. The dispatch methods then talk only to
 * the recorded parent, and stopNestedScroll notifies it and clears the slot. Every call is gated
 * on nestedScrollingEnabled except stopNestedScroll, which ends a recorded scroll regardless.
 * Parents implementing ps2 or qs2 get the typed callbacks. Other parents get the plain ViewParent
 * callbacks only for type 0, and any AbstractMethodError they throw is swallowed.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.Objects;

public final class NestedScrollingChildHelper {
    /**
     * Scratch pair used by both scroll dispatch methods when the caller passes no consumed array;
     * it is allocated lazily and reused, so its contents are only meaningful right after a call.
     */
    public int[] cachedOffset;
    /**
     * Must be set by the owner before anything dispatches; while it is false every dispatch and
     * start call returns false without touching a parent.
     */
    public boolean nestedScrollingEnabled;
    /**
     * Parent recorded for type 1 scrolls, set by startNestedScroll and cleared by
     * stopNestedScroll(1).
     */
    public ViewParent nonTouchParent;
    /**
     * Parent recorded for type 0 scrolls, set by startNestedScroll and cleared by
     * stopNestedScroll(0).
     */
    public ViewParent touchParent;
    public final View view;

    public NestedScrollingChildHelper(View view) {
        this.view = view;
    }

    /**
     * Flings always go to the type 0 parent; if none is recorded, or its callback throws
     * AbstractMethodError, the result is false.
     */
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        boolean result = false;
        if (this.nestedScrollingEnabled) {
            ViewParent parent = this.getNestedParent(0);
            if (parent != null) {
                try {
                    result = parent.onNestedFling(this.view, velocityX, velocityY, consumed);
                } catch (AbstractMethodError e) {
                    Objects.toString(parent);
                }
            }
            return result;
        }
        return false;
    }

    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        boolean result = false;
        if (this.nestedScrollingEnabled) {
            ViewParent parent = this.getNestedParent(0);
            if (parent != null) {
                try {
                    result = parent.onNestedPreFling(this.view, velocityX, velocityY);
                } catch (AbstractMethodError e) {
                    Objects.toString(parent);
                }
            }
            return result;
        }
        return false;
    }

    /**
     * Returns true only if the parent consumed some of dx or dy. consumed, when given, receives
     * what the parent took, and offsetInWindow receives how far the view moved in the window
     * during the call.
     */
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        boolean consumedFlag;
        int offsetX;
        int offsetY;
        int[] consumedArray;
        if (this.nestedScrollingEnabled) {
            ViewParent parent = this.getNestedParent(type);
            if (parent != null) {
                // A zero delta reaches no parent, reports nothing consumed and zeroes the offset.
                if ((dx == 0) && (dy == 0)) {
                    consumedFlag = false;
                    if (offsetInWindow != null) {
                        offsetInWindow[0] = 0;
                        offsetInWindow[1] = 0;
                    }
                } else {
                    consumedFlag = false;
                    offsetX = 0;
                    offsetY = 0;
                    // Capture the window position before the parent reacts, so the difference can
                    // be taken afterwards.
                    if (offsetInWindow != null) {
                        this.view.getLocationInWindow(offsetInWindow);
                        offsetX = offsetInWindow[0];
                        offsetY = offsetInWindow[1];
                    }
                    if (consumed == null) {
                        if (this.cachedOffset == null) {
                            this.cachedOffset = new int[2];
                        }
                        consumedArray = this.cachedOffset;
                    } else {
                        consumedArray = consumed;
                    }
                    // Zeroed before the call so a parent that ignores the array leaves nothing
                    // consumed; a non-ps2 parent with type other than 0 gets no call and so
                    // consumes nothing.
                    consumedArray[0] = 0;
                    consumedArray[1] = 0;
                    if (parent instanceof ps2) {
                        ((ps2) parent).onNestedPreScroll(this.view, dx, dy, consumedArray, type);
                    } else if (type == 0) {
                        try {
                            parent.onNestedPreScroll(this.view, dx, dy, consumedArray);
                        } catch (AbstractMethodError e) {
                            Objects.toString(parent);
                        }
                    }
                    // Worked example: if the view sat at y = 200 before and y = 180 after the
                    // parent scrolled, offsetInWindow[1] becomes -20.
                    if (offsetInWindow != null) {
                        this.view.getLocationInWindow(offsetInWindow);
                        offsetInWindow[0] -= offsetX;
                        offsetInWindow[1] -= offsetY;
                    }
                    if ((consumedArray[0] != 0) || (consumedArray[1] != 0)) {
                        consumedFlag = true;
                    }
                }
                return consumedFlag;
            }
        }
        return false;
    }

    /**
     * Returns true whenever a parent is recorded and any of the four deltas is non-zero, whether
     * or not the parent used them.
     */
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        int offsetX;
        int offsetY;
        int[] consumedArray;
        if (this.nestedScrollingEnabled) {
            ViewParent parent = this.getNestedParent(type);
            if (parent != null) {
                if ((dxConsumed != 0) || (dyConsumed != 0) || (dxUnconsumed != 0) || (dyUnconsumed != 0)) {
                    offsetX = 0;
                    offsetY = 0;
                    if (offsetInWindow != null) {
                        this.view.getLocationInWindow(offsetInWindow);
                        offsetX = offsetInWindow[0];
                        offsetY = offsetInWindow[1];
                    }
                    // A caller-supplied array is not zeroed here, so a qs2 parent adds to whatever
                    // values it already holds.
                    if (consumed == null) {
                        if (this.cachedOffset == null) {
                            this.cachedOffset = new int[2];
                        }
                        consumedArray = this.cachedOffset;
                        consumedArray[0] = 0;
                        consumedArray[1] = 0;
                    } else {
                        consumedArray = consumed;
                    }
                    if (parent instanceof qs2) {
                        ((qs2) parent).onNestedScroll(this.view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumedArray);
                    } else {
                        // For parents without the qs2 callback, the unconsumed deltas are added to
                        // the consumed array as if the parent had taken them all; for example,
                        // dyUnconsumed = 15 adds 15 to consumedArray[1].
                        consumedArray[0] += dxUnconsumed;
                        consumedArray[1] += dyUnconsumed;
                        if (parent instanceof ps2) {
                            ((ps2) parent).onNestedScroll(this.view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
                        } else if (type == 0) {
                            try {
                                parent.onNestedScroll(this.view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                            } catch (AbstractMethodError e) {
                                Objects.toString(parent);
                            }
                        }
                    }
                    if (offsetInWindow != null) {
                        this.view.getLocationInWindow(offsetInWindow);
                        offsetInWindow[0] -= offsetX;
                        offsetInWindow[1] -= offsetY;
                    }
                    return true;
                } else if (offsetInWindow != null) {
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                }
            }
        }
        return false;
    }

    /**
     * Type 0 maps to the touch slot and type 1 to the non-touch slot; any other type has no slot
     * and yields null.
     */
    public final ViewParent getNestedParent(int type) {
        if (type != 0) {
            if (type != 1) {
                return null;
            }
            return this.nonTouchParent;
        }
        return this.touchParent;
    }

    public final boolean hasNestedScrollingParent(int type) {
        return this.getNestedParent(type) != null;
    }

    /**
     * Returns true immediately if a parent is already recorded for this type, so repeated starts
     * do not walk the hierarchy again or call onNestedScrollAccepted again.
     */
    public final boolean startNestedScroll(int axes, int type) {
        if (this.hasNestedScrollingParent(type)) {
            return true;
        }
        if (this.nestedScrollingEnabled) {
            boolean startedScroll;
            ViewParent target = null;
            ViewParent parent = this.view.getParent();
            // child tracks the ancestor directly below the parent being asked; it starts as the
            // view itself, which is why both arguments are the view on the first ask.
            View child = this.view;
            while (parent != null) {
                startedScroll = false;
                if (parent instanceof ps2) {
                    target = parent;
                    startedScroll = ((ps2) parent).onStartNestedScroll(child, this.view, axes, type);
                } else if (type == 0) {
                    try {
                        target = parent;
                        startedScroll = parent.onStartNestedScroll(child, this.view, axes);
                    } catch (AbstractMethodError e) {
                        Objects.toString(parent);
                    }
                }
                // A refusal moves one level up. child only advances when the parent is a View, so
                // a non-View parent in the chain leaves child unchanged.
                if (!startedScroll) {
                    if (parent instanceof View) {
                        child = (View) parent;
                    }
                    parent = parent.getParent();
                } else {
                    // Record the accepting parent before notifying it, so hasNestedScrollingParent
                    // already reports true during the accepted callback.
                    if (type != 0) {
                        if (type == 1) {
                            this.nonTouchParent = target;
                        }
                    } else {
                        this.touchParent = target;
                    }
                    // A ps2 target gets the typed accepted callback; otherwise only type 0 reaches
                    // the plain callback. Both paths return true because the parent has already
                    // accepted.
                    if (target instanceof ps2) {
                        ((ps2) target).onNestedScrollAccepted(child, this.view, axes, type);
                        return true;
                    }
                    if (type == 0) {
                        try {
                            target.onNestedScrollAccepted(child, this.view, axes);
                        } catch (AbstractMethodError e) {
                            Objects.toString(target);
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs even when nestedScrollingEnabled is false, so a scroll started earlier can still be
     * ended.
     */
    public final void stopNestedScroll(int type) {
        ViewParent parent = this.getNestedParent(type);
        if (parent != null) {
            if (parent instanceof ps2) {
                ((ps2) parent).onStopNestedScroll(this.view, type);
            } else if (type == 0) {
                try {
                    parent.onStopNestedScroll(this.view);
                } catch (AbstractMethodError e) {
                    Objects.toString(parent);
                }
            }

            // The slot is cleared after the parent has been notified, whether or not that
            // notification threw AbstractMethodError.
            if (type != 0) {
                if (type == 1) {
                    this.nonTouchParent = null;
                }
            } else {
                this.touchParent = null;
            }
        }
    }
}
