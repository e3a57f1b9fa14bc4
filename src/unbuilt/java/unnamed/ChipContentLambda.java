/*
 * Holds every argument of a chip composable call and replays it when called with a Composer and an
 * int. The value of kind chooses the target: 0 goes to ChipKt.a and any other value goes to
 * ChipKt.g. Both calls get the same captured values in the same order, followed by the composer
 * and the unboxed int. All fields are final, so repeated invocations pass identical captured
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipBorder;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ChipContentLambda implements SuspendFunction2 {
    /**
     * Selects the target in invoke: 0 calls ChipKt.a and every other value, negatives included,
     * calls ChipKt.g.
     */
    public final int kind;
    public final NullaryFunction onClick;
    public final SuspendFunction2 label;
    public final Modifier modifier;
    public final boolean enabled;
    public final SuspendFunction2 icon;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final ChipBorder border;
    public final MutableInteractionSource interactionSource;
    /**
     * Passed through unchanged in the twelfth position, ahead of the composer and the int given at
     * invoke time.
     */
    public final int changed;
    public final int defaults;

    public ChipContentLambda(
            final NullaryFunction onClick,
            final SuspendFunction2 label,
            final Modifier modifier,
            final boolean enabled,
            final SuspendFunction2 icon,
            final Shape shape,
            final ChipColors colors,
            final ChipElevation elevation,
            final ChipBorder border,
            final MutableInteractionSource interactionSource,
            final int changed,
            final int defaults,
            final int kind) {
        // The constructor takes kind as its last parameter, although it is the first field
        // assigned.
        this.kind = kind;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        // A first argument that is not a Composer throws ClassCastException before either branch
        // runs.
        final Composer composer = (Composer)o;
        switch (kind) {
            case 0: {
                // Unboxing throws NullPointerException when the second argument is null, and
                // ClassCastException when it is not an Integer.
                final int intValue = (Integer)o2;
                return ChipKt.a(this.onClick, this.label, this.modifier, this.enabled, this.icon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.defaults, composer, intValue);
            }
            default: {
                final int intValue = (Integer)o2;
                return ChipKt.g(this.onClick, this.label, this.modifier, this.enabled, this.icon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
