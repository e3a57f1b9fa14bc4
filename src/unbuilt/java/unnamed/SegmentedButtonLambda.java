/*
 * Keeps every argument of a segmented button call so the call can be repeated later with a new
 * Composer and change mask. invoke picks the single-choice form for $developerMode 0 and the
 * multi-choice form otherwise. Both forms receive the same captured values in the same order,
 * differing only in the scope type and the type of the change callback. The captured $$changed,
 * $$changed1 and $$default values are passed through untouched, alongside the fresh mask from the
 * caller.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class SegmentedButtonLambda implements Function2 {
   public final int $developerMode;
   /**
    * Holds the row scope for either form. invoke casts it to the single-choice type for selector 0
    * and to the multi-choice type otherwise, so a mismatched pairing throws ClassCastException.
    */
   public final RowScope $this_SingleChoiceSegmentedButtonRow;
   public final boolean $checked;
   /**
    * Typed loosely because the single-choice form needs a NullaryFunction click callback and the
    * multi-choice form needs a Function1 checked-change callback.
    */
   public final FunctionDelegate $onCheckedChange;
   public final Shape $shape;
   public final Modifier $modifier;
   public final boolean $enabled;
   public final SegmentedButtonColors $colors;
   public final BorderStroke $border;
   public final MutableInteractionSource $interactionSource;
   public final Function2 $label;
   public final Function2 $icon;
   public final int $$changed;
   public final int $$changed1;
   public final int $$default;

   /**
    * The selector comes last among the parameters but is stored first; the other arguments keep
    * their order.
    */
   public SegmentedButtonLambda(RowScope rowScope, boolean checked, FunctionDelegate onCheckedChange, Shape shape, Modifier modifier, boolean enabled, SegmentedButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource, Function2 label, Function2 icon, int changed, int changed1, int defaultFlags, int developerMode) {
      this.$developerMode = developerMode;
      this.$this_SingleChoiceSegmentedButtonRow = rowScope;
      this.$checked = checked;
      this.$onCheckedChange = onCheckedChange;
      this.$shape = shape;
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$colors = colors;
      this.$border = border;
      this.$interactionSource = interactionSource;
      this.$label = label;
      this.$icon = icon;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Object result;
      switch (this.$developerMode) {
         case 0:
            SingleChoiceSegmentedButtonRowScope singleScope = (SingleChoiceSegmentedButtonRowScope)this.$this_SingleChoiceSegmentedButtonRow;
            NullaryFunction onClick = (NullaryFunction)this.$onCheckedChange;
            Composer singleComposer = (Composer)composerArg;
            // The change mask arrives boxed and is unboxed here, so a null would throw
            // NullPointerException.
            int singleChanged = (Integer)changedArg;
            result = SegmentedButtonKt.f(singleScope, this.$checked, onClick, this.$shape, this.$modifier, this.$enabled, this.$colors, this.$border, this.$interactionSource, this.$label, this.$icon, this.$$changed, this.$$changed1, this.$$default, singleComposer, singleChanged);
            break;
         default:
            MultiChoiceSegmentedButtonRowScope multiScope = (MultiChoiceSegmentedButtonRowScope)this.$this_SingleChoiceSegmentedButtonRow;
            Function1 onCheckedChange = (Function1)this.$onCheckedChange;
            Composer multiComposer = (Composer)composerArg;
            int multiChanged = (Integer)changedArg;
            result = SegmentedButtonKt.a(multiScope, this.$checked, onCheckedChange, this.$shape, this.$modifier, this.$enabled, this.$colors, this.$border, this.$interactionSource, this.$label, this.$icon, this.$$changed, this.$$changed1, this.$$default, multiComposer, multiChanged);
      }

      return result;
   }
}
