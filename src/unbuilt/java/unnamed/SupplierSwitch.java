/*
 * Packs many no-argument factories into one class: the tag fixed at construction picks which value
 * invoke returns. The branches fall into three kinds: initial UI state from menu, queue,
 * preference and search-bar helpers; a new list serializer wrapped around an element serializer
 * for response models; and results of library factory calls. No state is shared between calls
 * other than the tag, and every tag not matched by cases 0 to 28 reaches the default branch.
 */
package unnamed;

import android.webkit.CookieManager;

import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistryKt;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import com.jalvedex.android.ui.component.PreferenceKt;
import com.jalvedex.android.ui.component.SearchBarKt;
import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.menu.PlaylistMenuKt;
import com.jalvedex.android.ui.menu.SaavnSongMenuKt;
import com.jalvedex.android.ui.player.QueueKt;
import com.jalvedex.innertube.models.PlaylistPanelContentSerializer;
import com.jalvedex.innertube.models.PlaylistPanelContinuationSerializer;
import com.jalvedex.innertube.models.PlaylistPanelRenderer;
import com.jalvedex.innertube.models.PlaylistPanelVideoItemSerializer;
import com.jalvedex.innertube.models.PlaylistPanelVideoRenderer;
import com.jalvedex.innertube.models.ResponseContext;
import com.jalvedex.innertube.models.Runs;
import com.jalvedex.innertube.models.ServiceTrackingParamSerializer;
import com.jalvedex.innertube.models.TrackingParamSerializer;
import com.jalvedex.innertube.models.response.MusicShelfContentSerializer;
import com.jalvedex.innertube.models.response.PlayerResponse;
import com.jalvedex.innertube.models.response.SearchResponse;
import com.jalvedex.innertube.models.response.StreamingFormatSerializer;
import com.jalvedex.kugou.models.SearchLyricsCandidateSerializer;
import com.jalvedex.kugou.models.SearchLyricsResponse;

import kotlinx.coroutines.channels.ProduceKt;

public final class SupplierSwitch implements NullaryFunction {
    /**
     * Chosen once per instance, so each distinct tag behaves as a separate supplier, and callers
     * must pass the number for the value they want.
     */
    public final int tag;

    public SupplierSwitch(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                // Tags 0 and 1 return the player menu's initial slider and dialog state from its
                // helper functions.
                return PlayerMenuKt.initialSliderState();
            case 1:
                return PlayerMenuKt.initialDialogState();
            case 2:
                // Tags 2 and 3 both produce a list serializer over the streaming format
                // serializer, so either tag yields an equivalent but separate instance on each
                // call.
                PlayerResponse.StreamingData.Companion companion = PlayerResponse.StreamingData.Companion;
                return new ElementListSerializer(StreamingFormatSerializer.INSTANCE, 0);
            case 3:
                PlayerResponse.StreamingData.Companion companion2 = PlayerResponse.StreamingData.Companion;
                return new ElementListSerializer(StreamingFormatSerializer.INSTANCE, 0);
            case 4:
                return PlaylistMenuKt.initialDialogState();
            case 5:
                // Tags 5 to 7 build list serializers for playlist panel contents, continuations
                // and video items, in that order.
                PlaylistPanelRenderer.Companion companion3 = PlaylistPanelRenderer.Companion;
                return new ElementListSerializer(PlaylistPanelContentSerializer.INSTANCE, 0);
            case 6:
                PlaylistPanelRenderer.Companion companion4 = PlaylistPanelRenderer.Companion;
                return new ElementListSerializer(PlaylistPanelContinuationSerializer.INSTANCE, 0);
            case 7:
                PlaylistPanelVideoRenderer.Companion companion5 = PlaylistPanelVideoRenderer.Companion;
                return new ElementListSerializer(PlaylistPanelVideoItemSerializer.INSTANCE, 0);
            case 8: {
                // true when the WebView cookie manager can be obtained
                Object cookieManager;
                try {
                    // Catching Throwable means errors, not just exceptions, raised while obtaining
                    // the instance are recorded as a failure and turn into false instead of
                    // propagating.
                    cookieManager = CookieManager.getInstance();
                } catch (Throwable e) {
                    cookieManager = new FailureResult(e);
                }
                // The result is boxed to Boolean because invoke returns Object.
                return !(cookieManager instanceof FailureResult);
            }
            case 9:
                return PreferenceKt.initialDialogState();
            case 10:
                // Tags 10 and 11 return the values of the named library factory calls, which take
                // no argument.
                return ProduceKt.a();
            case 11:
                return PullToRefreshKt.b();
            case 12:
                // Tags 12 to 16 each return one piece of the queue screen's initial state:
                // selection, lock, menu, dialog and drag.
                return QueueKt.initialSelectionState();
            case 13:
                return QueueKt.initialLockState();
            case 14:
                return QueueKt.initialMenuState();
            case 15:
                return QueueKt.initialDialogState();
            case 16:
                return QueueKt.initialDragState();
            case 17:
                return ReceiveContentConfigurationKt.a();
            case 18:
                ResponseContext.Companion companion6 = ResponseContext.Companion;
                // Tags 18 and 19 serialize lists of service tracking parameters and of their
                // nested tracking parameters.
                return new ElementListSerializer(ServiceTrackingParamSerializer.INSTANCE, 0);
            case 19:
                ResponseContext.ServiceTrackingParam.Companion companion7 = ResponseContext.ServiceTrackingParam.Companion;
                return new ElementListSerializer(TrackingParamSerializer.INSTANCE, 0);
            case 20:
                return RetainedValuesStoreRegistryKt.a();
            case 21:
                return RippleKt.a();
            case 22:
                Runs.Companion companion8 = Runs.Companion;
                // Builds a list serializer over RunSerializer for the runs model.
                return new ElementListSerializer(RunSerializer.INSTANCE, 0);
            case 23:
                return SaavnSongMenuKt.initialDialogState();
            case 24:
                return SaveableStateHolderKt.a();
            case 25:
                return SaveableStateRegistryKt.a();
            case 26:
                return SearchBarDefaults.i();
            case 27:
                return SearchBarKt.initialExpandedState();
            case 28:
                SearchLyricsResponse.Companion companion9 = SearchLyricsResponse.Companion;
                // Serializes the list of lyrics-search candidates in a lyrics search response.
                return new ElementListSerializer(SearchLyricsCandidateSerializer.INSTANCE, 0);
            default:
                // Reached by tag 29 and any other unmatched tag, returning a list serializer over
                // music shelf contents.
                SearchResponse.ContinuationContents.MusicShelfContinuation.Companion companion10 = SearchResponse.ContinuationContents.MusicShelfContinuation.Companion;
                return new ElementListSerializer(MusicShelfContentSerializer.INSTANCE, 0);
        }
    }
}
