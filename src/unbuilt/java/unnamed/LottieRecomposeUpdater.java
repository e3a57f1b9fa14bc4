/*
 * Stores the arguments of one LottieComposables.LottieAnimation call and replays that call each
 * time invoke runs. invoke casts its first argument to a Composer and unboxes the second, but it
 * does not use that value. It sets the lowest bit of the stored changed flags, normalizes both
 * stored flag sets with updateChangedFlags, calls LottieAnimation with the captured composition,
 * content and modifier, and returns the Unit value. Every kind runs this same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

public final class LottieRecomposeUpdater extends ArityBase implements BinaryFunction {
   public final int kind;
   public final AnimationComposition $composition;
   public final NullaryFunction $content;
   public final Modifier $modifier;
   public final Alignment $alignment;
   public final ContentScale $contentScale;
   public final int $$changed;
   public final int $$default;

   public LottieRecomposeUpdater(AnimationComposition composition, NullaryFunction content, Modifier modifier, Alignment alignment, ContentScale contentScale, int changed, int defaulted, int kind) {
      // Passes 2, the number of parameters invoke takes.
      super(2);
      this.kind = kind;
      this.$composition = composition;
      this.$content = content;
      this.$modifier = modifier;
      this.$alignment = alignment;
      this.$contentScale = contentScale;
      this.$$changed = changed;
      this.$$default = defaulted;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Object result;
      switch (this.kind) {
         case 0:
            Composer it = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // OR-ing 1 sets the lowest bit before normalization. For example, a stored value of 6
            // becomes 7.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
            LottieComposables.LottieAnimation(this.$composition, this.$content, this.$modifier, it, changedFlags, defaultFlags);
            result = UnitValue.INSTANCE;
            break;
         default:
            it = (Composer)composerArg;
            ((Number)changedArg).intValue();
            changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
            LottieComposables.LottieAnimation(this.$composition, this.$content, this.$modifier, it, changedFlags, defaultFlags);
            result = UnitValue.INSTANCE;
      }

      return result;
   }
}
