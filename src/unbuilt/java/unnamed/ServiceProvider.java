/*
 * A no-argument factory whose invoke returns one of many fixed values, chosen by a flag fixed at
 * construction. Flags 0 to 5 build a new ElementListSerializer over an item serializer for search,
 * suggestion, section-list or chip models, so each call yields a fresh serializer. The other flags
 * return initial states, shapes, style values, empty actions or nonce manager values from UI and
 * library helpers. Whether those are shared or fresh depends on each helper.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.ShortNavigationBarKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.ui.text.SpanStyleKt;

import com.jalvedex.android.ui.component.SettingsGroupKt;
import com.jalvedex.android.ui.component.ShareLyricsDialogKt;
import com.jalvedex.android.ui.component.ShareLyricsKt;
import com.jalvedex.android.ui.component.StoragePermissionDialogKt;
import com.jalvedex.android.ui.menu.SelectionSongsMenuKt;
import com.jalvedex.android.ui.menu.SongMenuKt;
import com.jalvedex.android.ui.player.layouts.SpotifyPlayerLayoutKt;
import com.jalvedex.android.ui.screens.settings.SettingsScreenKt;
import com.jalvedex.innertube.models.ChipItemSerializer;
import com.jalvedex.innertube.models.SearchSuggestionsSectionRenderer;
import com.jalvedex.innertube.models.SectionItemSerializer;
import com.jalvedex.innertube.models.SectionListRenderer;
import com.jalvedex.innertube.models.ShelfItemSerializer;
import com.jalvedex.innertube.models.SuggestionItemSerializer;
import com.jalvedex.innertube.models.response.SearchResponse;
import com.jalvedex.kugou.models.SearchSongInfoSerializer;
import com.jalvedex.kugou.models.SearchSongResponse;

import io.ktor.util.StatelessHmacNonceManager;

public final class ServiceProvider implements NullaryFunction {
    public final int flag;
    public ServiceProvider(int i) {
        this.flag = i;
    }

    @Override
    public final java.lang.Object invoke() {
        java.lang.Object result;
        switch(this.flag) {
            case 0: {
                // Case 0 gives a list serializer over shelf items for music shelf search
                // continuations. Case 4 builds the same element serializer for section lists.
                SearchResponse.ContinuationContents.MusicShelfContinuation.Companion companion = SearchResponse.ContinuationContents.MusicShelfContinuation.Companion;
                // Every list-serializer case passes 0 as the second constructor argument.
                result = new ElementListSerializer(ShelfItemSerializer.INSTANCE, 0);
                break;
            }
            case 1: {
                SearchSongResponse.Data.Companion companion = SearchSongResponse.Data.Companion;
                // Song search data from the kugou models gets a list serializer over its song info
                // entries.
                result = new ElementListSerializer(SearchSongInfoSerializer.INSTANCE, 0);
                break;
            }
            case 2: {
                SearchSuggestionsSectionRenderer.Companion companion = SearchSuggestionsSectionRenderer.Companion;
                // Search suggestion sections list suggestion items.
                result = new ElementListSerializer(SuggestionItemSerializer.INSTANCE, 0);
                break;
            }
            case 3: {
                SectionListRenderer.Companion companion = SectionListRenderer.Companion;
                // Section lists get two serializers: this one over section items, and case 4 over
                // shelf items.
                result = new ElementListSerializer(SectionItemSerializer.INSTANCE, 0);
                break;
            }
            case 4: {
                SectionListRenderer.Companion companion = SectionListRenderer.Companion;
                result = new ElementListSerializer(ShelfItemSerializer.INSTANCE, 0);
                break;
            }
            case 5: {
                SectionListRenderer.Header.ChipCloudRenderer.Companion companion = SectionListRenderer.Header.ChipCloudRenderer.Companion;
                // The chip cloud header of a section list serializes its chips as a list of chip
                // items.
                result = new ElementListSerializer(ChipItemSerializer.INSTANCE, 0);
                break;
            }
            case 6:
                // Cases 6 and 7 return values from the Compose text selection container and
                // selection registrar helpers.
                result = SelectionContainerKt.e();
                break;
            case 7:
                result = SelectionRegistrarKt.a();
                break;
            case 8: {
                // Cases 8 and 9 supply the selection songs menu's starting menu and selection
                // states.
                result = SelectionSongsMenuKt.initialMenuState();
                break;
            }
            case 9: {
                result = SelectionSongsMenuKt.initialSelectionState();
                break;
            }
            case 10: {
                // Cases 10, 11, 13 and 14 supply initial states for settings groups, the settings
                // screen, the share lyrics dialog and lyric sharing.
                result = SettingsGroupKt.initialGroupState();
                break;
            }
            case 11: {
                result = SettingsScreenKt.initialSettingsState();
                break;
            }
            case 12: {
                // Cases 12, 16, 17 and 24 return values from Material 3 shape, short navigation
                // bar and snackbar host helpers and from the text span style helper.
                result = ShapesKt.a();
                break;
            }
            case 13: {
                result = ShareLyricsDialogKt.initialDialogState();
                break;
            }
            case 14: {
                result = ShareLyricsKt.initialShareState();
                break;
            }
            case 15: {
                // Case 15 returns a shared default constant rather than building a value.
                result = FactoryDefault.VALUE;
                break;
            }
            case 16: {
                result = ShortNavigationBarKt.a();
                break;
            }
            case 17: {
                result = SnackbarHostKt.b();
                break;
            }
            case 18: {
                // Cases 18 to 22 supply the song menu's initial menu, dialog, sheet, edit and
                // playlist states, each from its own helper.
                result = SongMenuKt.initialMenuState();
                break;
            }
            case 19: {
                result = SongMenuKt.initialDialogState();
                break;
            }
            case 20: {
                result = SongMenuKt.initialSheetState();
                break;
            }
            case 21: {
                result = SongMenuKt.initialEditState();
                break;
            }
            case 22: {
                result = SongMenuKt.initialPlaylistState();
                break;
            }
            case 23: {
                // Case 23 returns a boxed false.
                result = Boolean.FALSE;
                break;
            }
            case 24: {
                result = SpanStyleKt.a();
                break;
            }
            case 25: {
                // Cases 25 and 26 return empty actions from the Spotify-style player layout
                // helpers.
                result = SpotifyPlayerLayoutKt.emptyUnitAction();
                break;
            }
            case 26: {
                result = SpotifyPlayerLayoutKt.emptyAction();
                break;
            }
            case 27: {
                // Cases 27 and 28 call two helpers on StatelessHmacNonceManager.
                result = StatelessHmacNonceManager.a();
                break;
            }
            case 28: {
                result = StatelessHmacNonceManager.b();
                break;
            }
            default: {
                // Any flag above 28, or any negative flag, lands here and returns the storage
                // permission dialog's no-op value.
                result = StoragePermissionDialogKt.noOp();
            }
        }

        return result;
    }
}
