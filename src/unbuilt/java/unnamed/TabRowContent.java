package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Two-argument function that captures every parameter of a tab row call and replays them on each
 * invoke. It casts the first argument to Composer and unboxes the second as an Integer, so an
 * argument of another type throws ClassCastException and a null second argument throws
 * NullPointerException. The captured values, including changedFlags and defaultFlags, are passed
 * on unchanged together with those two arguments: kind 0 falls through to TabRowKt.e, and any
 * other kind calls TabRowKt.l. Because the captured fields are final, repeated invocations always
 * forward the same selected index, modifier, scroll state, colors, padding, indicator, divider,
 * minimum width and tabs, and only the composer and the int can differ.
 */
public final class TabRowContent implements SuspendFunction2 {
    public final int kind;
    public final int selectedIndex;
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final long containerColor;
    public final long contentColor;
    public final float edgePadding;
    public final ThreeArgFunction indicator;
    public final SuspendFunction2 divider;
    public final float minTabWidth;
    public final SuspendFunction2 tabs;
    public final int changedFlags;
    public final int defaultFlags;

    public TabRowContent(int selectedIndex, Modifier modifier, ScrollState scrollState, long containerColor, long contentColor, float edgePadding, ThreeArgFunction indicator, SuspendFunction2 divider, float minTabWidth, SuspendFunction2 tabs, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.edgePadding = edgePadding;
        this.indicator = indicator;
        this.divider = divider;
        this.minTabWidth = minTabWidth;
        this.tabs = tabs;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return TabRowKt.l(this.selectedIndex, this.modifier, this.scrollState, this.containerColor, this.contentColor, this.edgePadding, this.indicator, this.divider, this.minTabWidth, this.tabs, this.changedFlags, this.defaultFlags, composer, n);
            }
            case 0: 
        }
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        return TabRowKt.e(this.selectedIndex, this.modifier, this.scrollState, this.containerColor, this.contentColor, this.edgePadding, this.indicator, this.divider, this.minTabWidth, this.tabs, this.changedFlags, this.defaultFlags, composer, n);
    }
}
