/*
 * One two-argument function class stands in for three Compose callbacks. Each captures the same
 * nine tab-row values and forwards them to a TabRowKt function. kind chooses the target: 0 calls
 * TabRowKt.c, 1 calls TabRowKt.j and every other value calls TabRowKt.a. On each call, the first
 * argument is cast to Composer and the second is unboxed as an Integer for the change flags. The
 * captured values are passed in a fixed order: selectedTabIndex, modifier, containerColor,
 * contentColor, tabs, divider, indicator, tabCount, then scrollable.
 */
package unnamed;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TabRowContentLambda implements SuspendFunction2 {
    public final int kind;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final ThreeArgFunction tabs;
    public final SuspendFunction2 divider;
    public final SuspendFunction2 indicator;
    public final int tabCount;
    public final int selectedTabIndex;
    /**
     * Held as an int rather than a boolean and passed through as is.
     */
    public final int scrollable;

    /**
     * Parameter order matches the order in which the values are forwarded, with kind added last.
     */
    public TabRowContentLambda(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor, ThreeArgFunction tabs, SuspendFunction2 divider, SuspendFunction2 indicator, int tabCount, int scrollable, int kind) {
        this.kind = kind;
        this.selectedTabIndex = selectedTabIndex;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tabs = tabs;
        this.divider = divider;
        this.indicator = indicator;
        this.tabCount = tabCount;
        this.scrollable = scrollable;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // A non-Integer second argument throws ClassCastException, and a null one throws
                // NullPointerException.
                int changed = ((Integer) changedArg).intValue();
                return TabRowKt.c(this.selectedTabIndex, this.modifier, this.containerColor, this.contentColor, this.tabs, this.divider, this.indicator, this.tabCount, this.scrollable, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return TabRowKt.j(this.selectedTabIndex, this.modifier, this.containerColor, this.contentColor, this.tabs, this.divider, this.indicator, this.tabCount, this.scrollable, composer, changed);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return TabRowKt.a(this.selectedTabIndex, this.modifier, this.containerColor, this.contentColor, this.tabs, this.divider, this.indicator, this.tabCount, this.scrollable, composer, changed);
            }
        }
    }
}
