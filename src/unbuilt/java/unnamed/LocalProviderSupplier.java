/*
 * Zero-argument factory with thirty branches chosen by kind, each supplying one default: toggle,
 * selection, sort, lyrics, menu-dialog or main-activity state, a locale option list, or a new HTTP
 * client. Some kinds throw IllegalStateException instead of returning, with a message naming what
 * was not present or provided. Each invoke calls its helper again, and nothing is stored between
 * calls.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;

import com.jalvedex.android.MainActivity;
import com.jalvedex.android.MainActivityKt;
import com.jalvedex.android.ui.LocalMusicActivity;
import com.jalvedex.android.ui.component.LocaleManagerKt;
import com.jalvedex.android.ui.component.LyricsKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidToggleKt;
import com.jalvedex.android.ui.menu.LyricsMenuKt;
import com.jalvedex.android.ui.screens.LocalMusicScreenKt;
import com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreenKt;

import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.cio.CIO;

public final class LocalProviderSupplier implements NullaryFunction {
    public final int kind;

    public LocalProviderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int category = this.kind;
        switch (category) {
            case 0:
                return LiquidToggleKt.defaultToggleValue();
            case 1:
                // Kinds 1 and 8 always throw; the message names the CompositionLocal reported as
                // not present.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 2:
                return LocalMusicActivity.emptyResult();
            case 3:
                return LocalMusicScreenKt.emptyAction();
            case 4:
                return LocalMusicScreenKt.noOpSongAction();
            case 5:
                return LocalPlaylistScreenKt.initialSortMenuState();
            case 6:
                return LocalPlaylistScreenKt.initialSelectionState();
            case 7:
                return LocalRetainedValuesStoreKt.b();
            case 8:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 9: {
                // Reading the field makes sure its holder class is initialized.
                ProvidableCompositionLocal local = LocalHolder.compositionLocal;
                // The value read above is discarded, and this kind's result is null.
                return null;
            }
            case 10:
                return LocaleManagerKt.defaultLocaleOptions();
            case 11:
                // Each call builds a separate ktor HttpClient on the CIO engine, configured by
                // HttpClientConfigurator with argument 0; this class keeps no reference to it, so
                // the receiver owns its lifetime.
                return HttpClientKt.HttpClient(CIO.INSTANCE, new HttpClientConfigurator(0));
            case 12:
                return LyricsKt.initialLyricsState();
            case 13:
                return LyricsKt.initialAutoScrollState();
            case 14:
                return LyricsKt.initialSelectionState();
            case 15:
                return LyricsMenuKt.initialEditDialogState();
            case 16:
                return LyricsMenuKt.initialSearchDialogState();
            case 17:
                return LyricsMenuKt.initialSearchResultState();
            case 18:
                return LyricsMenuKt.initialTitleFieldState();
            case 19:
                return LyricsMenuKt.initialArtistFieldState();
            case 20:
                return MainActivity.initialSearchActiveState();
            case 21:
                return MainActivity.initialQueryState();
            case 22:
                return MainActivity.initialSearchSourceState();
            case 23:
                return MainActivity.initialNavigationState();
            case 24:
                return MainActivity.initialSheetOffsetState();
            case 25:
                return MainActivity.initialPlayerVisibleState();
            case 26:
                return MainActivity.initialDialogState();
            case 27:
                return MainActivity.initialSnackbarState();
            case 28: {
                // Kind 28 and every value outside 0 to 28, negatives included, read LocalDatabase
                // and then throw; only the message differs, naming the database for 28 and the
                // PlayerConnection otherwise.
                ProvidableCompositionLocal local = MainActivityKt.LocalDatabase;
                throw new IllegalStateException("No database provided");
            }
            default: {
                ProvidableCompositionLocal local = MainActivityKt.LocalDatabase;
                throw new IllegalStateException("No PlayerConnection provided");
            }
        }
    }
}
