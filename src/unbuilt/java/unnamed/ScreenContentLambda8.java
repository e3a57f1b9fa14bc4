/*
 * Stores two captured objects and two ints, so that one of fourteen composable restart calls can
 * run later once given a Composer and an Integer. caseIndex picks the target and fixes what arg1
 * and arg2 must be. Both are held as Object and cast only inside invoke, so a mismatch surfaces as
 * ClassCastException at call time, not at construction.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvedex.android.db.entities.Artist;
import com.jalvedex.android.models.LocalSong;
import com.jalvedex.android.streamingengines.StreamSourceManager;
import com.jalvedex.android.ui.component.BloomeeImportDialogKt;
import com.jalvedex.android.ui.component.ItemsKt;
import com.jalvedex.android.ui.component.LiquidSourceTabsKt;
import com.jalvedex.android.ui.component.SettingsCategoryKt;
import com.jalvedex.android.ui.component.ThumbnailCornerRadiusSelectorKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidGlassBackdropScaffoldKt;
import com.jalvedex.android.ui.player.components.GlassActionBarKt;
import com.jalvedex.android.ui.screens.CountrySelectionScreenKt;
import com.jalvedex.android.ui.screens.LocalMusicScreenKt;
import com.jalvedex.android.ui.screens.NotificationScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistSelectionScreenKt;
import com.jalvedex.android.ui.screens.search.OnlineSearchResultKt;
import com.jalvedex.android.ui.screens.settings.AboutScreenKt;
import com.jalvedex.android.viewmodels.ArtistSelectionViewModel;
import com.jalvedex.android.viewmodels.CountrySelectionViewModel;
import com.jalvedex.android.viewmodels.NewReleaseViewModel;
import com.jalvedex.android.viewmodels.OnlineSearchSuggestionViewModel;

import java.util.List;

public final class ScreenContentLambda8 implements BinaryFunction {
    public final int caseIndex;
    /**
     * Passed unchanged to every target beside changedFlags; this class never inspects either
     * value.
     */
    public final int changed;
    public final int changedFlags;
    public final Object arg1;
    public final Object arg2;

    /**
     * caseIndex comes from the caller: 0, 2 to 11 and 13 pick their own branches, and 1 and 12
     * work too. Any other value, such as 14 or -1, falls to the default branch.
     */
    public ScreenContentLambda8(final int changed, final Object arg1, final Object arg2, final int changedFlags, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.changed = changed;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex at 12 and types arg1 as the pager item provider; arg2 stays Object because
     * case 12 forwards it uncast.
     */
    public ScreenContentLambda8(final PagerLazyLayoutItemProvider arg1, final int changed, final Object arg2, final int changedFlags) {
        this.caseIndex = 12;
        this.arg1 = arg1;
        this.changed = changed;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex at 1. The parameters run changed, changedFlags, function, string, so arg2
     * receives the function and arg1 the string.
     */
    public ScreenContentLambda8(final int changed, final int changedFlags, final NullaryFunction arg2, final String arg1) {
        this.caseIndex = 1;
        this.changed = changed;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every branch casts o to Composer and o2 to Integer, so either wrong type throws
        // ClassCastException before any target runs.
        switch (this.caseIndex) {
            // Reached by every caseIndex without its own branch; arg1 must be a Modifier and arg2
            // a UnaryFunction.
            default: {
                return ThumbnailCornerRadiusSelectorKt.thumbnailCornerRadiusSelectorRestart((Modifier)this.arg1, (UnaryFunction)this.arg2, this.changed, this.changedFlags, (Composer)o, (Integer)o2);
            }
            case 13: {
                return SettingsCategoryKt.settingsCategoryRestart((String)this.arg1, (List)this.arg2, this.changed, this.changedFlags, (Composer)o, (Integer)o2);
            }
            case 12: {
                return PagerLazyLayoutItemProvider.b((PagerLazyLayoutItemProvider)this.arg1, this.changed, this.arg2, this.changedFlags, (Composer)o, (Integer)o2);
            }
            case 11: {
                // Cases 11, 10, 4 and 2 share one shape, a NavigationController plus a view model,
                // and differ only in the view model class each cast requires.
                return OnlineSearchResultKt.onlineSearchResultRestart((NavigationController)this.arg1, (OnlineSearchSuggestionViewModel)this.arg2, this.changed, this.changedFlags, (Composer)o, (Integer)o2);
            }
            case 10: {
                return NotificationScreenKt.notificationScreenRestart((NavigationController)this.arg1, (NewReleaseViewModel)this.arg2, this.changed, this.changedFlags, (Composer)o, (Integer)o2);
            }
            case 9: {
                // Cases 9, 8 and 6 pass an item followed by a Modifier, whereas cases 7 and 5 put
                // the Modifier first, as arg1.
                return LocalMusicScreenKt.localSongItemRestart((LocalSong)this.arg1, (Modifier)this.arg2, this.changed, this.changedFlags, (Composer)o, (Integer)o2);
            }
            case 8: {
                return LiquidSourceTabsKt.sourceTabRestart((StreamSourceManager.StreamType)this.arg1, (Modifier)this.arg2, this.changed, this.changedFlags, (Composer)o, (Integer)o2);
            }
            case 7: {
                return LiquidGlassBackdropScaffoldKt.liquidGlassBackdropScaffoldRestart((Modifier)this.arg1, (ScaffoldContent)this.arg2, this.changed, this.changedFlags, (Composer)o, (Integer)o2);
            }
            case 6: {
                return ItemsKt.artistItemRestart((Artist)this.arg1, (Modifier)this.arg2, this.changed, this.changedFlags, (Composer)o, (Integer)o2);
            }
            case 5: {
                return GlassActionBarKt.glassActionBarRestart((Modifier)this.arg1, (ActionBarContent)this.arg2, this.changed, this.changedFlags, (Composer)o, (Integer)o2);
            }
            case 4: {
                return CountrySelectionScreenKt.countrySelectionScreenRestart((NavigationController)this.arg1, (CountrySelectionViewModel)this.arg2, this.changed, this.changedFlags, (Composer)o, (Integer)o2);
            }
            case 3: {
                // Both captured objects here must be NullaryFunction callbacks.
                return BloomeeImportDialogKt.bloomeeImportDialogRestart((NullaryFunction)this.arg1, (NullaryFunction)this.arg2, this.changed, this.changedFlags, (Composer)o, (Integer)o2);
            }
            case 2: {
                return ArtistSelectionScreenKt.artistSelectionScreenRestart((NavigationController)this.arg1, (ArtistSelectionViewModel)this.arg2, this.changed, this.changedFlags, (Composer)o, (Integer)o2);
            }
            case 1: {
                // The only branch whose target takes changed first, before arg1 and arg2; every
                // other target receives the two objects first.
                return AboutScreenKt.longValueRestart(this.changed, (String)this.arg1, (NullaryFunction)this.arg2, this.changedFlags, (Composer)o, (Integer)o2);
            }
            case 0: {
                // arg1 and arg2 must both be Strings here; case 13 also takes a String arg1 but a
                // List arg2.
                return AboutScreenKt.infoRowRestart((String)this.arg1, (String)this.arg2, this.changed, this.changedFlags, (Composer)o, (Integer)o2);
            }
        }
    }
}
