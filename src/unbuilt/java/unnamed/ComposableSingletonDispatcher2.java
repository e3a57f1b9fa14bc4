/*
 * Routes a two-argument invoke call to one of several static composable functions, chosen by the
 * kind fixed at construction. Each target takes the Composer and an Integer, and the invoke
 * arguments are cast to those types. Kinds 0 to 24 go to ComposableSingletons$SettingsScreenKt, 25
 * to 27 go to ComposableSingletons$ShapeSelectorKt, and 28 and every other value go to
 * ComposableSingletons$ShareLyricsDialogKt. One class covers many call targets, so each target
 * needs only an instance with a different kind rather than a class of its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.ComposableSingletons$ShapeSelectorKt;
import com.jalvedex.android.ui.component.ComposableSingletons$ShareLyricsDialogKt;
import com.jalvedex.android.ui.screens.settings.ComposableSingletons$SettingsScreenKt;

public final class ComposableSingletonDispatcher2 implements SuspendFunction2 {
   /**
    * Selects the target in invoke; it is final, so one instance always calls the same function.
    */
   public final int kind;

   public ComposableSingletonDispatcher2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      // arg1 must be a Composer and arg2 an Integer, or the casts throw ClassCastException before
      // any target runs.
      switch (this.kind) {
         case 0:
            // Kind 0 returns straight away; the remaining cases store the result in arg1 and
            // return it after the switch, which has the same effect.
            return ComposableSingletons$SettingsScreenKt.b0((Composer)arg1, (Integer)arg2);
         case 1: {
            arg1 = ComposableSingletons$SettingsScreenKt.B0((Composer)arg1, (Integer)arg2);
            break;
         }
         case 2: {
            arg1 = ComposableSingletons$SettingsScreenKt.z0((Composer)arg1, (Integer)arg2);
            break;
         }
         case 3: {
            arg1 = ComposableSingletons$SettingsScreenKt.k((Composer)arg1, (Integer)arg2);
            break;
         }
         case 4: {
            arg1 = ComposableSingletons$SettingsScreenKt.d0((Composer)arg1, (Integer)arg2);
            break;
         }
         case 5: {
            arg1 = ComposableSingletons$SettingsScreenKt.j0((Composer)arg1, (Integer)arg2);
            break;
         }
         case 6: {
            arg1 = ComposableSingletons$SettingsScreenKt.b((Composer)arg1, (Integer)arg2);
            break;
         }
         case 7: {
            arg1 = ComposableSingletons$SettingsScreenKt.H0((Composer)arg1, (Integer)arg2);
            break;
         }
         case 8: {
            arg1 = ComposableSingletons$SettingsScreenKt.Z((Composer)arg1, (Integer)arg2);
            break;
         }
         case 9: {
            arg1 = ComposableSingletons$SettingsScreenKt.G((Composer)arg1, (Integer)arg2);
            break;
         }
         case 10: {
            arg1 = ComposableSingletons$SettingsScreenKt.N((Composer)arg1, (Integer)arg2);
            break;
         }
         case 11: {
            arg1 = ComposableSingletons$SettingsScreenKt.m0((Composer)arg1, (Integer)arg2);
            break;
         }
         case 12: {
            arg1 = ComposableSingletons$SettingsScreenKt.K0((Composer)arg1, (Integer)arg2);
            break;
         }
         case 13: {
            arg1 = ComposableSingletons$SettingsScreenKt.v0((Composer)arg1, (Integer)arg2);
            break;
         }
         case 14: {
            arg1 = ComposableSingletons$SettingsScreenKt.D0((Composer)arg1, (Integer)arg2);
            break;
         }
         case 15: {
            arg1 = ComposableSingletons$SettingsScreenKt.s((Composer)arg1, (Integer)arg2);
            break;
         }
         case 16: {
            arg1 = ComposableSingletons$SettingsScreenKt.n0((Composer)arg1, (Integer)arg2);
            break;
         }
         case 17: {
            arg1 = ComposableSingletons$SettingsScreenKt.z((Composer)arg1, (Integer)arg2);
            break;
         }
         case 18: {
            arg1 = ComposableSingletons$SettingsScreenKt.t((Composer)arg1, (Integer)arg2);
            break;
         }
         case 19: {
            arg1 = ComposableSingletons$SettingsScreenKt.n((Composer)arg1, (Integer)arg2);
            break;
         }
         case 20: {
            arg1 = ComposableSingletons$SettingsScreenKt.o((Composer)arg1, (Integer)arg2);
            break;
         }
         case 21: {
            arg1 = ComposableSingletons$SettingsScreenKt.S((Composer)arg1, (Integer)arg2);
            break;
         }
         case 22: {
            arg1 = ComposableSingletons$SettingsScreenKt.w((Composer)arg1, (Integer)arg2);
            break;
         }
         case 23: {
            arg1 = ComposableSingletons$SettingsScreenKt.d((Composer)arg1, (Integer)arg2);
            break;
         }
         case 24: {
            arg1 = ComposableSingletons$SettingsScreenKt.x0((Composer)arg1, (Integer)arg2);
            break;
         }
         case 25: {
            // Kinds 25 to 27 move from the settings-screen class to
            // ComposableSingletons$ShapeSelectorKt.
            arg1 = ComposableSingletons$ShapeSelectorKt.b((Composer)arg1, (Integer)arg2);
            break;
         }
         case 26: {
            arg1 = ComposableSingletons$ShapeSelectorKt.a((Composer)arg1, (Integer)arg2);
            break;
         }
         case 27: {
            arg1 = ComposableSingletons$ShapeSelectorKt.c((Composer)arg1, (Integer)arg2);
            break;
         }
         case 28: {
            // Kind 28 is the first of the two share-lyrics targets.
            arg1 = ComposableSingletons$ShareLyricsDialogKt.s((Composer)arg1, (Integer)arg2);
            break;
         }
         default: {
            // Reached for any kind not matched above, including negative values and anything above
            // 28, so an unexpected kind still calls this function rather than failing.
            arg1 = ComposableSingletons$ShareLyricsDialogKt.x((Composer)arg1, (Integer)arg2);
         }
      }

      // Holds whichever target result the chosen case stored in place of the Composer argument.
      return arg1;
   }
}
