/*
 * Implements a one-argument function whose behaviour is fixed by the id given at construction. Ids
 * 0 to 4 call app selectors and mappers on dates, artists, story groups and floats; 5 to 10 act
 * directly on small holder objects; 11 onward forward to Compose and Ktor functions. Most cases
 * return the delegate's result, while the holder cases return the shared unit value. A caller must
 * pass an argument whose type matches its id, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler;
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TabIndicatorOffsetNode;
import androidx.compose.ui.layout.Placeable;

import com.jalvedex.android.db.entities.ArtistEntity;
import com.jalvedex.android.di.SupabaseModule;
import com.jalvedex.android.models.UserStoryGroup;
import com.jalvedex.android.ui.component.StoryComponentsKt;
import com.jalvedex.android.ui.screens.StatsScreenKt;
import com.jalvedex.android.ui.screens.StoryEditorScreenKt;
import com.jalvedex.android.ui.screens.settings.StorageSettingsKt;

import io.ktor.network.sockets.SocketOptions;
import io.ktor.network.sockets.TcpSocketBuilder;
import io.ktor.network.tls.TLSCommonKt;
import io.ktor.network.tls.TLSConfigBuilder;

import java.time.LocalDateTime;

// One-argument function whose behaviour is selected by id.
public final class MultiplexedFunction implements Function1 {
   public final int id;

   public MultiplexedFunction(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object o) {
      int id = this.id;
      // The single unit instance is returned by every branch that only has a side effect.
      UnitValue unit = UnitValue.INSTANCE;
      switch (id) {
         case 0:
            return StatsScreenKt.firstDateTimeSelector((LocalDateTime) o);
         case 1:
            return StatsScreenKt.secondDateTimeSelector((LocalDateTime) o);
         case 2:
            return StorageSettingsKt.artistSelector((ArtistEntity) o);
         case 3:
            return StoryComponentsKt.storyGroupSelector((UserStoryGroup) o);
         case 4:
            return StoryEditorScreenKt.floatMapper((Float) o);
         case 5:
            ((MutableFlag) o).value = true;
            return unit;
         case 6:
            // Ids 6 and 7 do the same thing: they unwrap and return the held value.
            return ((ValueWrapper) o).value;
         case 7:
            return ((ValueWrapper) o).value;
         case 8:
            {
               ClientOptions options = (ClientOptions) o;
               // getClass() throws NullPointerException on a null argument, so null fails before
               // the flag is touched.
               options.getClass();
               options.enabled = true;
               return unit;
            }
         case 9:
            // Id 9 does nothing with its argument and leaves the switch to return unit at the end.
            break;
         case 10:
            {
               ClientOptions options = (ClientOptions) o;
               SupabaseModule module = SupabaseModule.INSTANCE;
               // As with id 8, a null argument throws here; unlike id 8, this branch leaves the
               // switch with break rather than returning unit directly.
               options.getClass();
               options.enabled = true;
               break;
            }
         case 11:
            // From here on each id forwards the argument unchanged to one library function and
            // returns its result.
            return SuspendAnimationKt.f((AnimationScope) o);
         case 12:
            return SuspendAnimationKt.i((AnimationScope) o);
         case 13:
            return SuspendAnimationKt.b((AnimationScope) o);
         case 14:
            return SwipeToDismissBoxKt.a((SwipeToDismissBoxValue) o);
         case 15:
            return SwipeToDismissBoxKt.g((SwipeToDismissBoxValue) o);
         case 16:
            return SwipeToDismissBoxKt.d((SwipeToDismissBoxValue) o);
         case 17:
            return SwipeToDismissBoxState.a((SwipeToDismissBoxValue) o);
         case 18:
            return TLSCommonKt.a((TLSConfigBuilder) o);
         case 19:
            return TLSCommonKt.b((TLSConfigBuilder) o);
         case 20:
            return TabIndicatorOffsetNode.a((Placeable.PlacementScope) o);
         case 21:
            return TargetedFlingBehaviorKt.a((Float) o);
         case 22:
            return TcpSocketBuilder.c((SocketOptions.TCPClientSocketOptions) o);
         case 23:
            return TcpSocketBuilder.b((SocketOptions.AcceptorOptions) o);
         case 24:
            return TcpSocketBuilder.d((SocketOptions.TCPClientSocketOptions) o);
         case 25:
            return TcpSocketBuilder.a((SocketOptions.AcceptorOptions) o);
         case 26:
            return TextFieldKeyEventHandler.b((SelectionMovementDeletionContext) o);
         case 27:
            return TextFieldKeyEventHandler.a((SelectionMovementDeletionContext) o);
         case 28:
            return TextFieldKeyInput.a((TextFieldPreparedSelection) o);
         // Id 29 and any unlisted id, including negative ones, end here, so they must receive a
         // TextFieldPreparedSelection.
         default:
            return TextFieldKeyInput.j((TextFieldPreparedSelection) o);
      }
      // Only ids 9 and 10 reach this line.
      return unit;
   }
}
