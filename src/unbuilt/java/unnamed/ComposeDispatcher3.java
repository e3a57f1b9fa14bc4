/*
 * A single ThreeArgFunction class covers nine different three-argument calls, chosen by kind at
 * construction. invoke casts its three untyped arguments to the types the selected target expects
 * and returns that target's result unchanged. Callers must therefore pass arguments that match the
 * kind they built the object with; any mismatch fails with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsConnection_androidKt;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.Operation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.jalvedex.android.ui.component.LyricsKt;
import com.jalvedex.android.ui.screens.settings.StorageSettingsKt;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.statement.HttpResponse;

public final class ComposeDispatcher3 implements ThreeArgFunction {
   // Selects which function invoke calls.
   public final int kind;

   public ComposeDispatcher3(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Object result;
      switch (this.kind) {
         case 0:
            // Kind 0 takes a retry context, the request and the response, in that order.
            result = HttpRequestRetryConfig.c((HttpRetryShouldRetryContext)first, (HttpRequest)second, (HttpResponse)third);
            return result;
         case 1:
            // Kind 1 builds lyrics from three strings.
            result = LyricsKt.lyricsFromStrings((String)first, (String)second, (String)third);
            return result;
         case 2:
            result = Operation.TestOperation.a((Applier)first, (SlotWriter)second, (RememberManager)third);
            return result;
         case 3:
            result = SliderDefaults.b((MeasureScope)first, (Measurable)second, (Constraints)third);
            return result;
         case 4:
            // Kinds 4 and 5 take an Integer, a Composer and an Integer changed-flags value; a null
            // Integer throws when unboxed.
            result = StorageSettingsKt.storageSettingsItemContent((Integer)first, (Composer)second, (Integer)third);
            return result;
         case 5:
            result = StorageSettingsKt.storageSettingsTitleContent((Integer)first, (Composer)second, (Integer)third);
            return result;
         case 6:
            result = WindowInsetsConnection_androidKt.b((Modifier)first, (Composer)second, (Integer)third);
            return result;
         case 7:
            // Kind 7 and the default branch take the same argument types but call different
            // functions, so the kind value alone decides which one runs.
            result = WindowInsetsSizeKt.d((WindowInsets)first, (LayoutDirection)second, (Density)third);
            return result;
         // Every kind other than 0 through 7, including negative values, ends up here.
         default:
            result = WindowInsetsSizeKt.a((WindowInsets)first, (LayoutDirection)second, (Density)third);
            return result;
      }
   }
}
