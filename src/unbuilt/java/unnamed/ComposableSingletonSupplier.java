/*
 * A no-argument callback returns one of 30 factory results chosen by kind. Cases 0 to 10 each
 * build a new list serializer around an element serializer belonging to a nested browse response
 * model. Cases 11 to 28 and the default delegate to static factories: cache storage, client plugin
 * and upgrade helpers, color scheme values, download and icon button state, screen singleton
 * holders, and composition locals. The only state is kind, so each invoke runs its branch again.
 * The returned type varies by case, so the caller must know which kind it built to cast the
 * result.
 */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;

import com.jalvedex.android.ui.component.ComposableSingletons$StoryMusicSelectionSheetKt;
import com.jalvedex.android.ui.navigation.ComposableSingletons$AdvancedDownloadsNavigationKt;
import com.jalvedex.android.ui.player.components.CircularGlassDownloadButtonKt;
import com.jalvedex.android.ui.player.components.CircularGlassIconButtonKt;
import com.jalvedex.android.ui.screens.settings.ComposableSingletons$SettingsScreenKt;
import com.jalvedex.innertube.models.ContinuationElementSerializer;
import com.jalvedex.innertube.models.GridContinuationElementSerializer;
import com.jalvedex.innertube.models.SectionListElementSerializer;
import com.jalvedex.innertube.models.ShelfContentElementSerializer;
import com.jalvedex.innertube.models.TabElementSerializer;
import com.jalvedex.innertube.models.response.BrowseResponse;
import com.jalvedex.innertube.models.response.BrowseResponseElementSerializer;
import com.jalvedex.innertube.models.response.MusicHeaderElementSerializer;
import com.jalvedex.innertube.models.response.ThumbnailElementSerializer;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.ClientPluginInstance;
import io.ktor.client.plugins.cache.storage.CacheStorage;
import io.ktor.client.request.ClientUpgradeContent;

public final class ComposableSingletonSupplier implements Callback {
    /**
     * Values 0 to 28 each have their own branch. Any other value, including negatives, reaches the
     * default branch.
     */
    public final int kind;

    public ComposableSingletonSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Reading the Companion static field forces the owning model class to be
                // initialized before its element serializer is wrapped.
                BrowseResponse.Companion companion = BrowseResponse.Companion;
                return new ListElementSerializer(BrowseResponseElementSerializer.INSTANCE, 0);
            }
            case 1: {
                // Cases 1 and 2 read the same companion but wrap different element serializers, so
                // the case number, not the companion, decides the result.
                BrowseResponse.ContinuationContents.GridContinuation.Companion companion = BrowseResponse.ContinuationContents.GridContinuation.Companion;
                return new ListElementSerializer(GridContinuationElementSerializer.INSTANCE, 0);
            }
            case 2: {
                BrowseResponse.ContinuationContents.GridContinuation.Companion companion = BrowseResponse.ContinuationContents.GridContinuation.Companion;
                // ContinuationElementSerializer is wrapped in cases 2, 4 and 6 under three
                // different companions. Each call still builds a fresh ListElementSerializer.
                return new ListElementSerializer(ContinuationElementSerializer.INSTANCE, 0);
            }
            case 3: {
                BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation.Companion companion = BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation.Companion;
                return new ListElementSerializer(ShelfContentElementSerializer.INSTANCE, 0);
            }
            case 4: {
                BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation.Companion companion = BrowseResponse.ContinuationContents.MusicPlaylistShelfContinuation.Companion;
                return new ListElementSerializer(ContinuationElementSerializer.INSTANCE, 0);
            }
            case 5: {
                BrowseResponse.ContinuationContents.SectionListContinuation.Companion companion = BrowseResponse.ContinuationContents.SectionListContinuation.Companion;
                return new ListElementSerializer(SectionListElementSerializer.INSTANCE, 0);
            }
            case 6: {
                BrowseResponse.ContinuationContents.SectionListContinuation.Companion companion = BrowseResponse.ContinuationContents.SectionListContinuation.Companion;
                return new ListElementSerializer(ContinuationElementSerializer.INSTANCE, 0);
            }
            case 7: {
                BrowseResponse.Header.MusicHeaderRenderer.Companion companion = BrowseResponse.Header.MusicHeaderRenderer.Companion;
                return new ListElementSerializer(MusicHeaderElementSerializer.INSTANCE, 0);
            }
            case 8: {
                BrowseResponse.Header.MusicThumbnailRenderer.Companion companion = BrowseResponse.Header.MusicThumbnailRenderer.Companion;
                return new ListElementSerializer(ThumbnailElementSerializer.INSTANCE, 0);
            }
            case 9: {
                BrowseResponse.ResponseAction.ContinuationItems.Companion companion = BrowseResponse.ResponseAction.ContinuationItems.Companion;
                // This case wraps the same element serializer as case 3, but under a different
                // companion.
                return new ListElementSerializer(ShelfContentElementSerializer.INSTANCE, 0);
            }
            case 10: {
                BrowseResponse.TwoColumnBrowseResultsRenderer.Companion companion = BrowseResponse.TwoColumnBrowseResultsRenderer.Companion;
                // This is the only list case whose element serializer is first passed through
                // FloatMathHelper.nullable before being wrapped.
                return new ListElementSerializer(FloatMathHelper.nullable(TabElementSerializer.INSTANCE), 0);
            }
            case 11:
                // From here on, no companion is read; each case returns whatever its static
                // factory produces.
                return CacheStorage.Companion.a();
            case 12:
                // Cases 12 to 14 call three separate factories of the download button, and case 15
                // calls the icon button's press-state factory.
                return CircularGlassDownloadButtonKt.createIconState();
            case 13:
                return CircularGlassDownloadButtonKt.createPressState();
            case 14:
                return CircularGlassDownloadButtonKt.createProgressState();
            case 15:
                return CircularGlassIconButtonKt.createPressState();
            case 16:
                return ClientPluginBuilder.a();
            case 17:
                return ClientPluginInstance.z();
            case 18:
                return ClientUpgradeContent.a();
            case 19:
                // Cases 19 and 20 call two different functions of ColorSchemeKt, so swapping their
                // numbers changes which value callers receive.
                return ColorSchemeKt.b();
            case 20:
                return ColorSchemeKt.a();
            case 21:
                // Cases 21 to 27 fetch objects from the composable singleton holders of the
                // navigation, settings and story music selection code.
                return ComposableSingletons$AdvancedDownloadsNavigationKt.emptyCallback();
            case 22:
                return ComposableSingletons$SettingsScreenKt.emptyBackAction();
            case 23:
                return ComposableSingletons$SettingsScreenKt.emptyDismissAction();
            case 24:
                return ComposableSingletons$SettingsScreenKt.emptyConfirmAction();
            case 25:
                return ComposableSingletons$SettingsScreenKt.emptyToggleAction();
            case 26:
                return ComposableSingletons$StoryMusicSelectionSheetKt.emptySelectAction();
            case 27:
                return ComposableSingletons$StoryMusicSelectionSheetKt.emptyCloseAction();
            case 28:
                return CompositionErrorContextKt.a();
            default:
                // The fallback also answers kind 29, so adding a new case means moving this call
                // to an explicit number.
                return ComputedProvidableCompositionLocal.a();
        }
    }
}
