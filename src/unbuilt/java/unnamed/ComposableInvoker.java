/*
 * Holds a modifier, a text and two int flags, and when invoked with a Composer and an Integer
 * forwards them to one of five recompose functions chosen by kind. Both constructors take the same
 * values in a different order; the four-argument one always fixes kind 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvedex.android.ui.component.AvatarDisplayKt;
import com.jalvedex.android.ui.component.ChangelogButtonKt;
import com.jalvedex.android.ui.component.PreferenceKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidGlassDialogKt;
import com.jalvedex.android.ui.player.layouts.StreamingSourceBadgeKt;

public final class ComposableInvoker implements SuspendFunction2 {
   public final int kind;
   public final Modifier modifier;
   public final String text;
   public final int changed;
   public final int defaults;

   /**
    * Fixes kind 0, so invoke goes to AvatarDisplayKt.recomposeAvatar.
    */
   public ComposableInvoker(Modifier modifier, String text, int changed, int defaults) {
      this.kind = 0;
      this.modifier = modifier;
      this.text = text;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kinds 0 to 3 map to AvatarDisplayKt, ChangelogButtonKt, LiquidGlassDialogKt and PreferenceKt,
    * and any other kind falls to StreamingSourceBadgeKt. Every call passes changed, text,
    * modifier, the composer, defaults and the unboxed flags in that order; a null second argument
    * throws NullPointerException on unboxing.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      int kind = this.kind;
      switch(kind) {
      case 0:
         return AvatarDisplayKt.recomposeAvatar(this.changed, this.text, this.modifier, (Composer)composer, this.defaults, ((Integer)changedFlags).intValue());
      case 1:
         return ChangelogButtonKt.recomposeChangelogButton(this.changed, this.text, this.modifier, (Composer)composer, this.defaults, ((Integer)changedFlags).intValue());
      case 2:
         return LiquidGlassDialogKt.recomposeDialog(this.changed, this.text, this.modifier, (Composer)composer, this.defaults, ((Integer)changedFlags).intValue());
      case 3:
         return PreferenceKt.recomposePreference(this.changed, this.text, this.modifier, (Composer)composer, this.defaults, ((Integer)changedFlags).intValue());
      default:
         return StreamingSourceBadgeKt.recomposeBadge(this.changed, this.text, this.modifier, (Composer)composer, this.defaults, ((Integer)changedFlags).intValue());
      }
   }

   /**
    * Takes the text before the modifier, unlike the other constructor, and lets the caller choose
    * kind.
    */
   public ComposableInvoker(String text, Modifier modifier, int changed, int defaults, int kind) {
      this.kind = kind;
      this.text = text;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }
}
