/*
 * Runs one no-argument action against a single MutableState, with the action picked by the id
 * fixed at construction. The ids are grouped by screen: 0 to 7 go to the playlist menu, 8 to 13 to
 * preferences, 14 to 17 to privacy settings, 18 to 24 to the queue, 25 and 26 to the Saavn song
 * menu, and 27 onward to the selection menu. Each call passes the same stored state, so every
 * action reads or writes that one shared state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.component.PreferenceKt;
import com.jalvedex.android.ui.menu.PlaylistMenuKt;
import com.jalvedex.android.ui.menu.SaavnSongMenuKt;
import com.jalvedex.android.ui.menu.SelectionSongsMenuKt;
import com.jalvedex.android.ui.player.QueueKt;
import com.jalvedex.android.ui.screens.settings.PrivacySettingsKt;

// No-argument callback acting on a shared state, selected by id.
public final class MenuStateSupplier2 implements NullaryFunction {
   public final int id;
   public final MutableState state;

   /**
    * The state comes before the id in the argument list; the state is stored as given, so the
    * instance and the composable share it.
    */
   public MenuStateSupplier2(MutableState state, int id) {
      this.id = id;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Each id maps to exactly one target, for example id 20 runs the queue's third state action.
      switch (id) {
         case 0:
            return PlaylistMenuKt.firstStateAction(state);
         case 1:
            return PlaylistMenuKt.secondStateAction(state);
         case 2:
            return PlaylistMenuKt.thirdStateAction(state);
         case 3:
            return PlaylistMenuKt.fourthStateAction(state);
         case 4:
            return PlaylistMenuKt.fifthStateAction(state);
         case 5:
            return PlaylistMenuKt.sixthStateAction(state);
         case 6:
            return PlaylistMenuKt.seventhStateAction(state);
         case 7:
            return PlaylistMenuKt.eighthStateAction(state);
         case 8:
            return PreferenceKt.firstStateAction(state);
         case 9:
            return PreferenceKt.secondStateAction(state);
         case 10:
            return PreferenceKt.thirdStateAction(state);
         case 11:
            return PreferenceKt.fourthStateAction(state);
         case 12:
            return PreferenceKt.fifthStateAction(state);
         case 13:
            return PreferenceKt.sixthStateAction(state);
         case 14:
            return PrivacySettingsKt.firstStateAction(state);
         case 15:
            return PrivacySettingsKt.secondStateAction(state);
         case 16:
            return PrivacySettingsKt.thirdStateAction(state);
         case 17:
            return PrivacySettingsKt.fourthStateAction(state);
         case 18:
            return QueueKt.firstStateAction(state);
         case 19:
            return QueueKt.secondStateAction(state);
         case 20:
            return QueueKt.thirdStateAction(state);
         case 21:
            return QueueKt.fourthStateAction(state);
         case 22:
            return QueueKt.fifthStateAction(state);
         case 23:
            return QueueKt.sixthStateAction(state);
         case 24:
            return QueueKt.seventhStateAction(state);
         case 25:
            return SaavnSongMenuKt.firstStateAction(state);
         case 26:
            return SaavnSongMenuKt.secondStateAction(state);
         case 27:
            return SelectionSongsMenuKt.firstStateAction(state);
         case 28:
            return SelectionSongsMenuKt.secondStateAction(state);
         // Ids 29 and above, and any negative id, fall through to the selection menu's third
         // action.
         default:
            return SelectionSongsMenuKt.thirdStateAction(state);
      }
   }
}
