/*
 * Two-argument function that binds one MutableState and, by variant, forwards its two arguments to
 * one of thirty screen, dialog, menu or drag routines. Most variants treat the arguments as a
 * Composer and an Integer, the shape composable content lambdas take, while a few expect other
 * pairs. The cast types therefore depend on the variant, so a caller must pass arguments that
 * match the variant the object was built with, or a ClassCastException follows.
 */
package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntRect;

import com.jalvedex.android.ui.component.BloomeeImportDialogKt;
import com.jalvedex.android.ui.component.DownloadDialogKt;
import com.jalvedex.android.ui.component.EnhancedPreferenceEntryKt;
import com.jalvedex.android.ui.component.ImportPlaylistDialogKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidGlassInteractiveKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidSliderKt;
import com.jalvedex.android.ui.component.liquidglass.utils.DampedDragAnimation;
import com.jalvedex.android.ui.player.layouts.BloomePlayerLayoutKt;
import com.jalvedex.android.ui.screens.AdvancedDownloadsScreenKt;
import com.jalvedex.android.ui.screens.AlbumScreenKt;
import com.jalvedex.android.ui.screens.DownloadsScreenKt;
import com.jalvedex.android.ui.screens.library.CachePlaylistScreenKt;
import com.jalvedex.android.ui.screens.library.LibraryAlbumsScreenKt;
import com.jalvedex.android.ui.screens.library.LibraryArtistsScreenKt;
import com.jalvedex.android.ui.screens.library.LibraryMixScreenKt;
import com.jalvedex.android.ui.screens.library.LibraryPlaylistsScreenKt;
import com.jalvedex.android.ui.screens.library.LibraryScreenKt;
import com.jalvedex.android.ui.screens.playlist.AutoPlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreenKt;
import com.jalvedex.android.ui.screens.settings.AccountSettingsKt;
import com.jalvedex.android.ui.screens.settings.BeautifulAccountScreenKt;
import com.jalvedex.android.ui.screens.settings.GoogleAccountScreenKt;

public final class ScreenComposableAdapter implements SuspendFunction2 {
   public final int variant;
   public final MutableState state;

   /**
    * The variant is final, so one object always routes to the same callee; values outside 0 to 28
    * all reach the default branch.
    */
   public ScreenComposableAdapter(MutableState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Several screen files supply more than one variant: 6 to 8 share the player layout, 9 and
      // 10 an import dialog, 12 and 13 the download dialog, 19 and 20 the playlist import dialog,
      // and 28 with the default the local playlist screen.
      switch(this.variant) {
      case 0:
         // Cases of this shape cast the first argument to Composer and the second to Integer,
         // passing the stored state ahead of them.
         return AccountSettingsKt.accountSettingsContent(this.state, (Composer)first, (Integer)second);
      case 1:
         return AdvancedDownloadsScreenKt.advancedDownloadsContent(this.state, (Composer)first, (Integer)second);
      case 2:
         return AlbumScreenKt.albumScreenContent(this.state, (Composer)first, (Integer)second);
      case 3:
         // Takes two IntRect values instead of composer arguments; variant 17 follows the same
         // shape.
         return AndroidMenu_androidKt.e(this.state, (IntRect)first, (IntRect)second);
      case 4:
         return AutoPlaylistScreenKt.autoPlaylistContent(this.state, (Composer)first, (Integer)second);
      case 5:
         return BeautifulAccountScreenKt.accountScreenContent(this.state, (Composer)first, (Integer)second);
      case 6:
         return BloomePlayerLayoutKt.playerLayoutContent(this.state, (Composer)first, (Integer)second);
      case 7:
         return BloomePlayerLayoutKt.playerLayoutSection(this.state, (Composer)first, (Integer)second);
      case 8:
         return BloomePlayerLayoutKt.playerLayoutPanel(this.state, (Composer)first, (Integer)second);
      case 9:
         return BloomeeImportDialogKt.importDialogContent(this.state, (Composer)first, (Integer)second);
      case 10:
         return BloomeeImportDialogKt.importDialogBody(this.state, (Composer)first, (Integer)second);
      case 11:
         return CachePlaylistScreenKt.cachePlaylistContent(this.state, (Composer)first, (Integer)second);
      case 12:
         return DownloadDialogKt.downloadDialogContent(this.state, (Composer)first, (Integer)second);
      case 13:
         return DownloadDialogKt.downloadDialogBody(this.state, (Composer)first, (Integer)second);
      case 14:
         // Takes a String and a Boolean rather than composer arguments, with the state passed
         // first.
         return DownloadsScreenKt.onDownloadChecked(this.state, (String)first, (Boolean)second);
      case 15:
         return DownloadsScreenKt.downloadsScreenContent(this.state, (Composer)first, (Integer)second);
      case 16:
         return EnhancedPreferenceEntryKt.preferenceEntryContent(this.state, (Composer)first, (Integer)second);
      case 17:
         // Same IntRect pair shape as variant 3.
         return ExposedDropdownMenuBoxScope.e(this.state, (IntRect)first, (IntRect)second);
      case 18:
         return GoogleAccountScreenKt.googleAccountContent(this.state, (Composer)first, (Integer)second);
      case 19:
         return ImportPlaylistDialogKt.importPlaylistContent(this.state, (Composer)first, (Integer)second);
      case 20:
         return ImportPlaylistDialogKt.importPlaylistBody(this.state, (Composer)first, (Integer)second);
      case 21:
         return LibraryAlbumsScreenKt.libraryAlbumsContent(this.state, (Composer)first, (Integer)second);
      case 22:
         return LibraryArtistsScreenKt.libraryArtistsContent(this.state, (Composer)first, (Integer)second);
      case 23:
         return LibraryMixScreenKt.libraryMixContent(this.state, (Composer)first, (Integer)second);
      case 24:
         return LibraryPlaylistsScreenKt.libraryPlaylistsContent(this.state, (Composer)first, (Integer)second);
      case 25:
         return LibraryScreenKt.libraryScreenContent(this.state, (Composer)first, (Integer)second);
      case 26:
         // Variants 26 and 27 take a DampedDragAnimation and an Offset and pass the stored state
         // alongside them to a drag handler.
         return LiquidGlassInteractiveKt.onInteractiveDrag(this.state, (DampedDragAnimation)first, (Offset)second);
      case 27:
         return LiquidSliderKt.onSliderDrag(this.state, (DampedDragAnimation)first, (Offset)second);
      case 28:
         return LocalPlaylistScreenKt.localPlaylistContent(this.state, (Composer)first, (Integer)second);
      // Covers 29 and any unlisted value, negatives included, so an out-of-range variant still
      // runs the local playlist body and casts its arguments as Composer and Integer.
      default:
         return LocalPlaylistScreenKt.localPlaylistBody(this.state, (Composer)first, (Integer)second);
      }
   }
}
