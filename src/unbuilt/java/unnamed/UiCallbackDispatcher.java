/*
 * Turns one stored kind into a one-argument function by routing invoke to a fixed static handler,
 * so one class serves thirty callbacks: kinds 0 to 28 each pick their own target, and any other
 * kind takes the last. Targets include appearance slider handlers, key and content-type functions
 * for artist lists, an image painter state mapper, audio band and backup progress handlers, text
 * field and layout helpers, a badge ruler function, an account input handler and two player layout
 * functions.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

import coil.compose.AsyncImagePainter;

import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.ui.player.layouts.BloomePlayerLayoutKt;
import com.jalvedex.android.ui.screens.artist.ArtistItemsScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistSelectionScreenKt;
import com.jalvedex.android.ui.screens.settings.AppearanceSettingsKt;
import com.jalvedex.android.ui.screens.settings.AudioEffectsSettingsKt;
import com.jalvedex.android.ui.screens.settings.BackupAndRestoreKt;
import com.jalvedex.android.ui.screens.settings.BeautifulAccountScreenKt;

import io.ktor.http.cio.internals.AsciiCharTree;

public final class UiCallbackDispatcher implements UnaryFunction {
   public final int kind;

   public UiCallbackDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      // Each branch casts the argument to the type its handler takes, so a value of the wrong type
      // for the chosen kind throws ClassCastException here. A null still passes a boxed Float,
      // Integer or Long cast.
      switch (this.kind) {
         case 0:
            // Kinds 0 to 6 all pass a Float to an appearance handler, and kind 18 does the same
            // for backup progress. Kind 17 takes an Integer and kind 26 a Long.
            return AppearanceSettingsKt.onCornerRadiusChange((Float)value);
         case 1:
            return AppearanceSettingsKt.onBlurRadiusChange((Float)value);
         case 2:
            return AppearanceSettingsKt.onBackgroundAlphaChange((Float)value);
         case 3:
            return AppearanceSettingsKt.onTextScaleChange((Float)value);
         case 4:
            return AppearanceSettingsKt.onArtworkSizeChange((Float)value);
         case 5:
            return AppearanceSettingsKt.onLyricsFontSizeChange((Float)value);
         case 6:
            return AppearanceSettingsKt.onAnimationSpeedChange((Float)value);
         case 7:
            // Kinds 7 to 14 map a list entry to its key or content type, covering ContentItem,
            // Song, ArtistEntry and SelectableArtist.
            return ArtistItemsScreenKt.itemKey((ContentItem)value);
         case 8:
            return ArtistItemsScreenKt.itemContentType((ContentItem)value);
         case 9:
            return ArtistScreenKt.sectionItemKey((ContentItem)value);
         case 10:
            return ArtistScreenKt.songKey((Song)value);
         case 11:
            return ArtistScreenKt.sectionItemContentType((ContentItem)value);
         case 12:
            return ArtistSelectionScreenKt.artistKey((ArtistEntry)value);
         case 13:
            return ArtistSelectionScreenKt.selectableArtistKey((SelectableArtist)value);
         case 14:
            return ArtistSelectionScreenKt.selectableArtistContentType((SelectableArtist)value);
         case 15:
            return ((AsciiCharTree.Companion)null).a((CharSequence)value);
         case 16:
            return AsyncImagePainter.a((AsyncImagePainter.State)value);
         case 17:
            return AudioEffectsSettingsKt.onBandLevelChange((Integer)value);
         case 18:
            return BackupAndRestoreKt.onProgressChange((Float)value);
         case 19:
            return BadgeKt.e((RulerScope)value);
         case 20:
            return BasicSecureTextFieldKt.b((SemanticsPropertyReceiver)value);
         case 21:
            return BasicSecureTextField_androidKt.b((Context)value);
         case 22:
            // Kinds 22 to 25 each pass a TextLayoutResult to a different BasicTextFieldKt helper.
            return BasicTextFieldKt.w((TextLayoutResult)value);
         case 23:
            return BasicTextFieldKt.n((TextLayoutResult)value);
         case 24:
            return BasicTextFieldKt.b((TextLayoutResult)value);
         case 25:
            return BasicTextFieldKt.s((TextLayoutResult)value);
         case 26:
            return BasicTextKt.d((Long)value);
         case 27:
            return BeautifulAccountScreenKt.onInputChange((String)value);
         case 28:
            return BloomePlayerLayoutKt.playPauseTransform((AnimatedContentTransitionScope)value);
         // Any kind outside 0 to 28, negatives included, lands here and expects a
         // MediaMetadata.Artist.
         default:
            return BloomePlayerLayoutKt.artistName((MediaMetadata.Artist)value);
      }
   }
}
