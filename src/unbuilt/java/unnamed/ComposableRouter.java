/*
 * Adapts thirty unrelated functions to one three-argument function type, with an integer variant
 * chosen at construction deciding which target each call reaches. invoke casts its three Object
 * arguments to the types that target expects and returns the target's result unchanged. The
 * targets are layout measure calls, enum-based settings functions and row or column content slots,
 * and each has its own argument types, so whoever builds an instance must pair the variant with
 * matching arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.jalvedex.android.constants.ThemeMode;
import com.jalvedex.android.ui.menu.ComposableSingletons$AddToPlaylistDialogKt;
import com.jalvedex.android.ui.screens.ComposableSingletons$AccountScreenKt;
import com.jalvedex.android.ui.screens.ComposableSingletons$AdvancedDownloadsScreenKt;
import com.jalvedex.android.ui.screens.settings.AppearanceSettingsKt;
import com.jalvedex.android.ui.screens.settings.ComposableSingletons$AboutScreenKt;
import com.jalvedex.android.ui.screens.settings.ComposableSingletons$AccountSettingsKt;
import com.jalvedex.android.ui.screens.settings.DarkMode;
import com.jalvedex.android.ui.screens.settings.LyricsPosition;
import com.jalvedex.android.ui.screens.settings.NavigationTab;
import com.jalvedex.android.ui.screens.settings.PlayerTextAlignment;

/**
 * Instances hold nothing but the variant, so one instance can be reused for every call to its
 * target.
 */
public final class ComposableRouter implements ThreeArgFunction {
   /**
    * Fixed for the instance's lifetime; any value outside 0 to 28 falls to the default branch.
    */
   public final int variant;

   public ComposableRouter(int variant) {
      this.variant = variant;
   }

   /**
    * A mismatch between the variant and the runtime argument types surfaces as a
    * ClassCastException from the casts, never as a call to a different target.
    */
   @Override
   public final Object invoke(Object arg, Object arg1, Object arg2) {
      switch (this.variant) {
         // Variants 0, 1 and 8 pass a MeasureScope, Measurable and Constraints straight through to
         // a measure function.
         case 0:
            return AccessibilityUtilKt.f((MeasureScope)arg, (Measurable)arg1, (Constraints)arg2);
         case 1:
            return AccessibilityUtilKt.d((MeasureScope)arg, (Measurable)arg1, (Constraints)arg2);
         // Variant 2 is the only target whose first argument is a Modifier rather than a scope or
         // an enum value.
         case 2:
            return AndroidCursorHandle_androidKt.c((Modifier)arg, (Composer)arg1, (Integer)arg2);
         // Variants 3 to 7 each take a value of a different appearance-settings enum, so the first
         // argument's type must match the variant exactly.
         case 3:
            return AppearanceSettingsKt.playerTextAlignmentLabel((PlayerTextAlignment)arg, (Composer)arg1, (Integer)arg2);
         case 4:
            return AppearanceSettingsKt.darkModeLabel((DarkMode)arg, (Composer)arg1, (Integer)arg2);
         case 5:
            return AppearanceSettingsKt.lyricsPositionLabel((LyricsPosition)arg, (Composer)arg1, (Integer)arg2);
         case 6:
            return AppearanceSettingsKt.themeModeLabel((ThemeMode)arg, (Composer)arg1, (Integer)arg2);
         case 7:
            return AppearanceSettingsKt.navigationTabLabel((NavigationTab)arg, (Composer)arg1, (Integer)arg2);
         case 8:
            return BadgeKt.c((MeasureScope)arg, (Measurable)arg1, (Constraints)arg2);
         // Variants 9 onward take a ColumnScope or a RowScope receiver; which one depends on the
         // target, so the receiver passed must be that exact kind.
         case 9:
            return ComposableSingletons$AboutScreenKt.aboutHeader((ColumnScope)arg, (Composer)arg1, (Integer)arg2);
         case 10:
            return ComposableSingletons$AboutScreenKt.aboutLinkRow((RowScope)arg, (Composer)arg1, (Integer)arg2);
         case 11:
            return ComposableSingletons$AboutScreenKt.aboutSourceRow((RowScope)arg, (Composer)arg1, (Integer)arg2);
         case 12:
            return ComposableSingletons$AboutScreenKt.aboutFooter((ColumnScope)arg, (Composer)arg1, (Integer)arg2);
         case 13:
            return ComposableSingletons$AboutScreenKt.aboutCreditsRow((RowScope)arg, (Composer)arg1, (Integer)arg2);
         case 14:
            return ComposableSingletons$AccountScreenKt.accountContent((ColumnScope)arg, (Composer)arg1, (Integer)arg2);
         case 15:
            return ComposableSingletons$AccountSettingsKt.accountSettingsRow((RowScope)arg, (Composer)arg1, (Integer)arg2);
         case 16:
            return ComposableSingletons$AddToPlaylistDialogKt.addToPlaylistConfirmRow((RowScope)arg, (Composer)arg1, (Integer)arg2);
         case 17:
            return ComposableSingletons$AddToPlaylistDialogKt.addToPlaylistCancelRow((RowScope)arg, (Composer)arg1, (Integer)arg2);
         case 18:
            return ComposableSingletons$AddToPlaylistDialogKt.addToPlaylistCreateRow((RowScope)arg, (Composer)arg1, (Integer)arg2);
         case 19:
            return ComposableSingletons$AdvancedDownloadsScreenKt.downloadsHeaderRow((RowScope)arg, (Composer)arg1, (Integer)arg2);
         case 20:
            return ComposableSingletons$AdvancedDownloadsScreenKt.downloadsActionRow((RowScope)arg, (Composer)arg1, (Integer)arg2);
         case 21:
            return ComposableSingletons$AdvancedDownloadsScreenKt.downloadsSettingsColumn((ColumnScope)arg, (Composer)arg1, (Integer)arg2);
         case 22:
            return ComposableSingletons$AdvancedDownloadsScreenKt.downloadsQualityRow((RowScope)arg, (Composer)arg1, (Integer)arg2);
         case 23:
            return ComposableSingletons$AdvancedDownloadsScreenKt.downloadsLocationRow((RowScope)arg, (Composer)arg1, (Integer)arg2);
         case 24:
            return ComposableSingletons$AdvancedDownloadsScreenKt.downloadsClearRow((RowScope)arg, (Composer)arg1, (Integer)arg2);
         case 25:
            return ComposableSingletons$AdvancedDownloadsScreenKt.downloadsPauseRow((RowScope)arg, (Composer)arg1, (Integer)arg2);
         case 26:
            return ComposableSingletons$AdvancedDownloadsScreenKt.downloadsInfoColumn((ColumnScope)arg, (Composer)arg1, (Integer)arg2);
         case 27:
            return ComposableSingletons$AdvancedDownloadsScreenKt.downloadsListColumn((ColumnScope)arg, (Composer)arg1, (Integer)arg2);
         case 28:
            return ComposableSingletons$AdvancedDownloadsScreenKt.downloadsResumeRow((RowScope)arg, (Composer)arg1, (Integer)arg2);
         // Catches variant 29 and every other unlisted value, negatives included, so an
         // out-of-range variant calls downloadsCancelRow instead of failing.
         default:
            return ComposableSingletons$AdvancedDownloadsScreenKt.downloadsCancelRow((RowScope)arg, (Composer)arg1, (Integer)arg2);
      }
   }
}
