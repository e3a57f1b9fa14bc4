/*
 * Sends a two-argument call to one of thirty composable singleton lambdas on screen and component
 * singleton classes, chosen by the kind fixed at construction. The first argument is cast to a
 * Compose Composer and the second is unboxed to the changed-flags int. Both are passed unchanged
 * to the chosen lambda, and its result is returned as is. Kinds 0 to 12 reach the local playlist
 * screen, 13 and 14 the local search screen, 15 to 19 the locale manager, 20 the login screen, 21
 * to 26 lyrics, and 29 and every other value the lyrics menu, as do 27 and 28.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.ComposableSingletons$LocaleManagerKt;
import com.jalvedex.android.ui.component.ComposableSingletons$LyricsKt;
import com.jalvedex.android.ui.menu.ComposableSingletons$LyricsMenuKt;
import com.jalvedex.android.ui.screens.ComposableSingletons$LoginScreenKt;
import com.jalvedex.android.ui.screens.playlist.ComposableSingletons$LocalPlaylistScreenKt;
import com.jalvedex.android.ui.screens.search.ComposableSingletons$LocalSearchScreenKt;

public final class ComposableSingletonDispatch implements BinaryFunction {
   /**
    * Selects the branch in invoke. It is final and set only in the constructor, so one instance
    * always reaches the same lambda.
    */
   public final int kind;

   public ComposableSingletonDispatch(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      // Unboxing throws NullPointerException for a null second argument, and the cast throws
      // ClassCastException for a non-Integer. Either happens before any branch runs.
      int changed = (Integer)p2;
      // p1 is reused to hold the result. It is overwritten only after composer has been read from
      // it, so each branch still gets the original Composer.
      switch (this.kind) {
         case 0:
            p1 = ComposableSingletons$LocalPlaylistScreenKt.loadingSpinner(composer, changed);
            break;
         case 1:
            p1 = ComposableSingletons$LocalPlaylistScreenKt.plainIconSecondary(composer, changed);
            break;
         case 2:
            p1 = ComposableSingletons$LocalPlaylistScreenKt.iconFlagged(composer, changed);
            break;
         case 3:
            p1 = ComposableSingletons$LocalPlaylistScreenKt.iconStarFilled(composer, changed);
            break;
         case 4:
            p1 = ComposableSingletons$LocalPlaylistScreenKt.warningIcon(composer, changed);
            break;
         case 5:
            p1 = ComposableSingletons$LocalPlaylistScreenKt.leadingIconSecondary(composer, changed);
            break;
         case 6:
            p1 = ComposableSingletons$LocalPlaylistScreenKt.playlistLeadingIcon(composer, changed);
            break;
         case 7:
            p1 = ComposableSingletons$LocalPlaylistScreenKt.titleLargeText(composer, changed);
            break;
         case 8:
            p1 = ComposableSingletons$LocalPlaylistScreenKt.iconWarningAlt(composer, changed);
            break;
         case 9:
            p1 = ComposableSingletons$LocalPlaylistScreenKt.playlistTrailingIcon(composer, changed);
            break;
         case 10:
            p1 = ComposableSingletons$LocalPlaylistScreenKt.surfaceTintedIconWithDescription(composer, changed);
            break;
         case 11:
            p1 = ComposableSingletons$LocalPlaylistScreenKt.descriptiveIcon(composer, changed);
            break;
         case 12:
            p1 = ComposableSingletons$LocalPlaylistScreenKt.sideIconAlt(composer, changed);
            break;
         case 13:
            p1 = ComposableSingletons$LocalSearchScreenKt.composeLeadingIcon(composer, changed);
            break;
         case 14:
            p1 = ComposableSingletons$LocalSearchScreenKt.composeSearchIcon(composer, changed);
            break;
         case 15:
            p1 = ComposableSingletons$LocaleManagerKt.localeManagerTitle(composer, changed);
            break;
         case 16:
            p1 = ComposableSingletons$LocaleManagerKt.localeManagerIcon(composer, changed);
            break;
         case 17:
            p1 = ComposableSingletons$LocaleManagerKt.localeManagerConfirmText(composer, changed);
            break;
         case 18:
            p1 = ComposableSingletons$LocaleManagerKt.localeManagerDismissText(composer, changed);
            break;
         case 19:
            p1 = ComposableSingletons$LocaleManagerKt.localeManagerLabel(composer, changed);
            break;
         case 20:
            p1 = ComposableSingletons$LoginScreenKt.loginScreenLogo(composer, changed);
            break;
         case 21:
            p1 = ComposableSingletons$LyricsKt.lyricsSyncIcon(composer, changed);
            break;
         case 22:
            p1 = ComposableSingletons$LyricsKt.lyricsNotFoundText(composer, changed);
            break;
         case 23:
            p1 = ComposableSingletons$LyricsKt.lyricsLoadingIndicator(composer, changed);
            break;
         case 24:
            p1 = ComposableSingletons$LyricsKt.lyricsErrorIcon(composer, changed);
            break;
         case 25:
            p1 = ComposableSingletons$LyricsKt.lyricsEditIcon(composer, changed);
            break;
         case 26:
            p1 = ComposableSingletons$LyricsKt.lyricsSearchIcon(composer, changed);
            break;
         case 27:
            p1 = ComposableSingletons$LyricsMenuKt.lyricsMenuEditIcon(composer, changed);
            break;
         case 28:
            p1 = ComposableSingletons$LyricsMenuKt.lyricsMenuSearchIcon(composer, changed);
            break;
         // Covers kind 29 and every value not listed above, negatives included, so no kind can
         // fall through without a result.
         default:
            p1 = ComposableSingletons$LyricsMenuKt.lyricsMenuRefetchIcon(composer, changed);
      }

      return p1;
   }
}
