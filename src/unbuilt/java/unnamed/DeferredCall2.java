/*
 * Zero-argument callback that captures one Function1 and, when run, passes it to one of thirteen
 * functions chosen by kind. The targets include settings, dropdown, activity, parser,
 * retained-effect and search-bar helpers. Every branch gets the same captured argument, and the
 * call's result is returned unchanged.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.runtime.retain.RetainedEffectKt;

import com.jalvedex.android.MainActivity;
import com.jalvedex.android.ui.component.SearchBarKt;
import com.jalvedex.android.ui.screens.settings.AppearanceSettingsKt;

import io.ktor.http.parsing.ParserDslKt;

public final class DeferredCall2 implements NullaryFunction {
   public final Function1 arg;
   // Selects which function invoke calls.
   public final int kind;

   public DeferredCall2(Function1 arg, int kind) {
      this.arg = arg;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      return switch (this.kind) {
         case 0 -> AppearanceSettingsKt.appearanceSettingsCallback(this.arg);
         case 1 -> ExposedDropdownMenuKt.f(this.arg);
         case 2 -> MainActivity.runCallback(this.arg);
         case 3 -> MainActivity.deferCallback(this.arg);
         case 4 -> MainActivity.bindCallback(this.arg);
         case 5 -> MainActivity.forwardCallback(this.arg);
         case 6 -> ParserDslKt.a(this.arg);
         case 7 -> RetainedEffectKt.c(this.arg);
         case 8 -> RetainedEffectKt.b(this.arg);
         case 9 -> RetainedEffectKt.d(this.arg);
         case 10 -> RetainedEffectKt.a(this.arg);
         case 11 -> SearchBarKt.searchBarCallback(this.arg);
         // Any kind outside 0 to 11 ends up here, calling the material3 SearchBarKt instead of the
         // app's own SearchBarKt used by kind 11.
         default -> androidx.compose.material3.SearchBarKt.A(this.arg);
      };
   }
}
