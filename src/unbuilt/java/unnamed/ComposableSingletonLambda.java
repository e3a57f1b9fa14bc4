/*
 * Maps an integer index to one of a fixed set of composable content functions, so a single class
 * can stand in for many two-argument composables. The index is fixed at construction. invoke casts
 * its first argument to Composer, unboxes its second as the changed flags, forwards both unchanged
 * to the function the index selects and returns that function's result. Indices 0 to 28 each
 * select a function from the account, player layout, import dialog, cached playlist, changelog and
 * community settings groups, and every other index falls through to
 * ComposableSingletons$CompositionKt.b.
 */
package unnamed;

import androidx.compose.runtime.ComposableSingletons$CompositionKt;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.ComposableSingletons$BloomeeImportDialogKt;
import com.jalvedex.android.ui.component.ComposableSingletons$ChangelogButtonKt;
import com.jalvedex.android.ui.component.ComposableSingletons$ChangelogDialogKt;
import com.jalvedex.android.ui.player.layouts.ComposableSingletons$BloomePlayerLayoutKt;
import com.jalvedex.android.ui.screens.library.ComposableSingletons$CachePlaylistScreenKt;
import com.jalvedex.android.ui.screens.settings.ComposableSingletons$BeautifulAccountScreenKt;
import com.jalvedex.android.ui.screens.settings.ComposableSingletons$CommunitySettingsKt;

public final class ComposableSingletonLambda implements SuspendFunction2 {
    /**
     * Chosen once by the caller and never range-checked, since the switch default absorbs anything
     * outside 0 to 28.
     */
    public final int index;

    public ComposableSingletonLambda(int index) {
        this.index = index;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj1, Object obj2) {
        int index = this.index;
        Composer composer = (Composer) obj1;
        // A null second argument throws NullPointerException here during unboxing.
        int changed = (Integer) obj2;
        switch (index) {
            // Indices 0 to 4 select the BeautifulAccountScreen functions.
            case 0:
                return ComposableSingletons$BeautifulAccountScreenKt.accountHeader(composer, changed);
            case 1:
                return ComposableSingletons$BeautifulAccountScreenKt.accountIcon(composer, changed);
            case 2:
                return ComposableSingletons$BeautifulAccountScreenKt.accountTitle(composer, changed);
            case 3:
                return ComposableSingletons$BeautifulAccountScreenKt.accountAction(composer, changed);
            case 4:
                return ComposableSingletons$BeautifulAccountScreenKt.accountLabel(composer, changed);
            // Indices 5 to 11 select the BloomePlayerLayout functions, and 12 selects the import
            // dialog icon.
            case 5:
                return ComposableSingletons$BloomePlayerLayoutKt.searchIcon(composer, changed);
            case 6:
                return ComposableSingletons$BloomePlayerLayoutKt.soundEffectsIcon(composer, changed);
            case 7:
                return ComposableSingletons$BloomePlayerLayoutKt.sleepTimerIcon(composer, changed);
            case 8:
                return ComposableSingletons$BloomePlayerLayoutKt.moreOptionsIcon(composer, changed);
            case 9:
                return ComposableSingletons$BloomePlayerLayoutKt.emptyContent(composer, changed);
            case 10:
                return ComposableSingletons$BloomePlayerLayoutKt.closeLyricsIcon(composer, changed);
            case 11:
                return ComposableSingletons$BloomePlayerLayoutKt.queueIcon(composer, changed);
            case 12:
                return ComposableSingletons$BloomeeImportDialogKt.importDialogIcon(composer, changed);
            // Indices 13 to 16 select the CachePlaylistScreen functions.
            case 13:
                return ComposableSingletons$CachePlaylistScreenKt.cachedTitle(composer, changed);
            case 14:
                return ComposableSingletons$CachePlaylistScreenKt.cachedIcon(composer, changed);
            case 15:
                return ComposableSingletons$CachePlaylistScreenKt.cachedEmptyContent(composer, changed);
            case 16:
                return ComposableSingletons$CachePlaylistScreenKt.cachedAction(composer, changed);
            // Indices 17 to 21 select the ChangelogButton functions, and 22 selects the
            // ChangelogDialog title.
            case 17:
                return ComposableSingletons$ChangelogButtonKt.changelogIcon(composer, changed);
            case 18:
                return ComposableSingletons$ChangelogButtonKt.changelogTitle(composer, changed);
            case 19:
                return ComposableSingletons$ChangelogButtonKt.changelogText(composer, changed);
            case 20:
                return ComposableSingletons$ChangelogButtonKt.changelogConfirmText(composer, changed);
            case 21:
                return ComposableSingletons$ChangelogButtonKt.changelogDismissText(composer, changed);
            case 22:
                return ComposableSingletons$ChangelogDialogKt.changelogDialogTitle(composer, changed);
            // Indices 23 to 28 select the CommunitySettings functions.
            case 23:
                return ComposableSingletons$CommunitySettingsKt.communityTitle(composer, changed);
            case 24:
                return ComposableSingletons$CommunitySettingsKt.communityIcon(composer, changed);
            case 25:
                return ComposableSingletons$CommunitySettingsKt.communitySubtitle(composer, changed);
            case 26:
                return ComposableSingletons$CommunitySettingsKt.communityLinkIcon(composer, changed);
            case 27:
                return ComposableSingletons$CommunitySettingsKt.communityLinkText(composer, changed);
            case 28:
                return ComposableSingletons$CommunitySettingsKt.communityBackIcon(composer, changed);
            // Reached for any index below 0 or above 28, for example -1 or 29.
            default:
                return ComposableSingletons$CompositionKt.b(composer, changed);
        }
    }
}
