/*
 * Captures the arguments of either an icon toggle button call or a wide navigation rail call and
 * runs them as a two-argument function of a Composer and an int. The constructor chosen sets mode.
 * Fields whose type differs between the two calls are stored as Object and cast back in invoke, so
 * colors, insets, border and interactionSource hold different kinds of value in each mode.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class WideNavigationRailContent implements SuspendFunction2 {
    // 0 = icon toggle button, 1 = wide navigation rail
    public final int mode;

    public final Modifier modifier;

    public final boolean enabled;
    public final boolean checked;
    public final Shape shape;
    public final SuspendFunction2 content;
    public final int changedBits;
    /**
     * Holds a Function1 in mode 0 and a WideNavigationRailColors in mode 1.
     */
    public final Object colors;
    /**
     * Holds an IconToggleButtonColors in mode 0 and a WindowInsets in mode 1.
     */
    public final Object insets;
    /**
     * Holds a BorderStroke in mode 0 and an Arrangement.Vertical in mode 1.
     */
    public final Object border;
    /**
     * Holds a MutableInteractionSource in mode 0 and a SuspendFunction2 in mode 1.
     */
    public final Object interactionSource;

    /**
     * Rail variant, mode 1: the argument order differs from the toggle constructor, and each value
     * is cast back in invoke from the field named after its parameter.
     */
    public WideNavigationRailContent(Modifier modifier, boolean enabled, boolean checked, WideNavigationRailColors colors, Shape shape, SuspendFunction2 content, WindowInsets insets, Arrangement.Vertical border, SuspendFunction2 interactionSource, int changedBits) {
        this.mode = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.insets = insets;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changedBits = changedBits;
    }

    public WideNavigationRailContent(boolean enabled, Function1 colors, Modifier modifier, boolean checked, Shape shape, IconToggleButtonColors insets, BorderStroke border, MutableInteractionSource interactionSource, SuspendFunction2 content, int changedBits) {
        this.mode = 0;
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.checked = checked;
        this.shape = shape;
        this.insets = insets;
        this.border = border;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Any mode other than 0 takes the rail path; the int argument is unboxed from an Integer.
        switch (this.mode) {
            case 0: {
                return IconButtonKt.r(this.enabled, (Function1)colors, modifier, this.checked, this.shape, (IconToggleButtonColors)this.insets, (BorderStroke)this.border, (MutableInteractionSource)this.interactionSource, this.content, this.changedBits, (Composer)o, (int)o2);
            }
            default: {
                return WideNavigationRailKt.c(this.modifier, this.enabled, this.checked, (WideNavigationRailColors)this.colors, this.shape, this.content, (WindowInsets)this.insets, (Arrangement.Vertical)this.border, (SuspendFunction2)this.interactionSource, this.changedBits, (Composer)o, (int)o2);
            }
        }
    }
}
