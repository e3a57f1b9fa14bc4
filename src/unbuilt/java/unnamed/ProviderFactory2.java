/*
 * No-argument function whose kind, fixed at construction, selects one value provider and returns
 * its result. Kinds 0 to 28 each map to their own call or static value, ranging from screen
 * initial states and HTTP client helpers to Compose locals and element descriptors. Any other kind
 * goes to the default branch. Nothing is cached, so every invoke calls the selected provider
 * again.
 */
package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;

import coil.ImageLoader;
import coil.compose.ImageLoaderProvidableCompositionLocal;

import com.jalvedex.android.ui.component.IconButtonKt;
import com.jalvedex.android.ui.screens.GoogleLoginScreenKt;
import com.jalvedex.android.ui.screens.HistoryScreenKt;
import com.jalvedex.android.ui.screens.HomeScreenKt;
import com.jalvedex.android.ui.screens.library.LibraryMixScreenKt;
import com.jalvedex.innertube.models.ContinuationSerializer;
import com.jalvedex.innertube.models.GridItemSerializer;
import com.jalvedex.innertube.models.GridRenderer;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.cache.HttpCacheEntryKt;
import io.ktor.client.plugins.cache.storage.HttpCacheStorage;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.utils.HeadersUtilsKt;
import io.ktor.http.HttpHeaderValueParserKt;
import io.ktor.util.debug.IntellijIdeaDebugDetector;

public final class ProviderFactory2
implements NullaryFunction {
    /**
     * Chooses the branch taken in invoke; 0 to 28 are the listed cases.
     */
    public final int kind;

    /**
     * This constructor fixes kind 22, so invoke returns UnitValue.INSTANCE.
     */
    public ProviderFactory2(ElementDescriptorBuilder builder) {
        this.kind = 22;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Reached by any kind outside 0 to 28, such as -1 or 29.
            default: {
                return LibraryMixScreenKt.initialViewType();
            }
            case 0: {
                return GoogleLoginScreenKt.initialLoginState();
            }
            case 1: {
                GridRenderer.Companion companion = GridRenderer.Companion;
                // Each call builds a new CollectionSerializer over grid items; case 2 does the
                // same for continuations.
                return new CollectionSerializer(GridItemSerializer.INSTANCE, 0);
            }
            case 2: {
                GridRenderer.Companion companion = GridRenderer.Companion;
                return new CollectionSerializer(ContinuationSerializer.INSTANCE, 0);
            }
            case 3: {
                // Kinds 3 and 8 to 13 delegate to HTTP client library helpers and return whatever
                // those helpers produce.
                return HeadersUtilsKt.a();
            }
            case 4: {
                return HistoryScreenKt.initialSearchActive();
            }
            case 5: {
                return HistoryScreenKt.initialSearchQuery();
            }
            case 6: {
                return HomeScreenKt.initialRefreshState();
            }
            case 7: {
                return HomeScreenKt.initialScrollTarget();
            }
            case 8: {
                return HttpCacheEntryKt.a();
            }
            case 9: {
                return HttpCacheStorage.a();
            }
            case 10: {
                return HttpClientConfig.d();
            }
            case 11: {
                return HttpHeaderValueParserKt.a();
            }
            case 12: {
                return HttpHeaderValueParserKt.b();
            }
            case 13: {
                return HttpRequestBuilder.a();
            }
            case 14: {
                return IconButtonKt.defaultInteractionSource();
            }
            case 15: {
                return ImageLoader.Builder.a();
            }
            case 16: {
                return ImageLoaderProvidableCompositionLocal.a();
            }
            case 17: {
                return IndicationKt.a();
            }
            case 18: {
                return InspectionTablesKt.a();
            }
            case 19: {
                return IntellijIdeaDebugDetector.a();
            }
            case 20: {
                return InteractiveComponentSizeKt.b();
            }
            case 21: {
                return InteractiveComponentSizeKt.a();
            }
            case 22: {
                return UnitValue.INSTANCE;
            }
            case 23: {
                // Kinds 23 to 27 return descriptors already held in static fields rather than
                // building new ones.
                return PrimitiveElementDescriptor.descriptor;
            }
            case 24: {
                return NullElementDescriptor.descriptor;
            }
            case 25: {
                return LiteralElementDescriptor.descriptor;
            }
            case 26: {
                return ObjectElementDescriptor.descriptor;
            }
            case 27: {
                return ArrayElementDescriptor.descriptor;
            }
            // Kind 28 has no body and falls through to the return after the switch.
            case 28: 
        }
        return LazyLayoutItemAnimation.a();
    }

    /**
     * Takes the kind directly; any int is accepted, and values outside 0 to 28 select the default
     * branch.
     */
    public ProviderFactory2(int n) {
        this.kind = n;
    }
}
