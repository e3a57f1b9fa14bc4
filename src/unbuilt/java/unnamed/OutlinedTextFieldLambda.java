/*
 * Captures the full argument list of a text-field defaults call and replays it when invoked with a
 * composer and a boxed changed value. Kind 0 targets the OutlinedTextFieldDefaults helper and any
 * other kind targets the TextFieldDefaults helper, with the same arguments in the same order. Only
 * the composer and the changed value vary between invocations.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class OutlinedTextFieldLambda implements ComposableFunction {
   public final int kind;
   /**
    * Typed as Object because it holds either defaults class. invoke casts it according to kind, so
    * a mismatched pair throws ClassCastException.
    */
   public final Object defaults;
   public final boolean primaryFlag;
   public final boolean secondaryFlag;
   public final InteractionSource interactionSource;
   public final Modifier modifier;
   public final TextFieldColors colors;
   public final Shape shape;
   public final float firstDimension;
   public final float secondDimension;
   /**
    * Captured bit masks that are passed through to the helper unchanged. They are separate from
    * the changed value supplied on each invoke.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public OutlinedTextFieldLambda(
      Object defaults,
      boolean primaryFlag,
      boolean secondaryFlag,
      InteractionSource interactionSource,
      Modifier modifier,
      TextFieldColors colors,
      Shape shape,
      float firstDimension,
      float secondDimension,
      int changedFlags,
      int defaultFlags,
      int kind
   ) {
      this.kind = kind;
      this.defaults = defaults;
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
      this.interactionSource = interactionSource;
      this.modifier = modifier;
      this.colors = colors;
      this.shape = shape;
      this.firstDimension = firstDimension;
      this.secondDimension = secondDimension;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Unboxing the changed argument throws NullPointerException if it is null, before either
      // helper is called.
      int changedValue = (Integer)changed;
      switch (this.kind) {
         case 0:
            return OutlinedTextFieldDefaults.c((OutlinedTextFieldDefaults)this.defaults, this.primaryFlag, this.secondaryFlag, this.interactionSource, this.modifier, this.colors, this.shape, this.firstDimension, this.secondDimension, this.changedFlags, this.defaultFlags, (Composer)composer, changedValue);
         default:
            return TextFieldDefaults.a((TextFieldDefaults)this.defaults, this.primaryFlag, this.secondaryFlag, this.interactionSource, this.modifier, this.colors, this.shape, this.firstDimension, this.secondDimension, this.changedFlags, this.defaultFlags, (Composer)composer, changedValue);
      }
   }
}
