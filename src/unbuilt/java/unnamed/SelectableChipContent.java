/*
 * Freezes every argument of a selectable chip call at construction so the call can later run with
 * only a Composer and an Integer. invoke forwards the stored values, in one fixed order, to
 * ChipKt.l for variant 0 or to ChipKt.j for any other variant, and both calls get identical
 * arguments. Adding or reordering a parameter means changing the constructor, the fields and both
 * calls together.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class SelectableChipContent implements BinaryFunction {
    public final int variant;
    public final boolean selected;
    public final NullaryFunction onClick;
    public final BinaryFunction label;
    public final Modifier modifier;
    public final boolean enabled;
    public final BinaryFunction leadingIcon;
    public final BinaryFunction trailingIcon;
    public final Shape shape;
    public final SelectableChipColors colors;
    public final SelectableChipElevation elevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    /**
     * changed, changed1 and defaults are stored as given and passed through untouched; nothing
     * here reads or alters their bits.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public SelectableChipContent(boolean selected, NullaryFunction onClick, BinaryFunction label, Modifier modifier, boolean enabled,
            BinaryFunction leadingIcon, BinaryFunction trailingIcon, Shape shape, SelectableChipColors colors,
            SelectableChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource,
            int changed, int changed1, int defaults, int variant) {
        this.variant = variant;
        this.selected = selected;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

   @Override
   public final Object invoke(Object arg, Object arg1) {
      // arg must be a Composer and arg1 an Integer; other types fail the casts.
      Composer composer = (Composer) arg;
      // Only the variant picks the target; every value other than 0 goes to ChipKt.j.
      switch (variant) {
         case 0:
            return ChipKt.l(
               selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource, changed, changed1, defaults, composer, (Integer) arg1
            );
         default:
            return ChipKt.j(
               selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource, changed, changed1, defaults, composer, (Integer) arg1
            );
      }
   }
}
