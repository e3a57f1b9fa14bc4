/*
 * Puts one-argument static functions behind a single Function1. The constructor fixes callIndex,
 * and callIndex picks which function runs. invoke casts its argument to the type that function
 * takes and returns the function's result unchanged, so each index must be paired with a matching
 * argument type. Indexes 0 to 17 take an HttpRequestBuilder. Higher indexes take semantics
 * receivers, draw or placement scopes, lists, map entries, a CaseInsensitiveString or strings.
 */
package unnamed;

import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.BuildersJvmKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.cio.CIOHeaders;
import io.ktor.util.CaseInsensitiveMap;
import io.ktor.util.CaseInsensitiveString;

import java.util.List;
import java.util.Map;

public final class ExtensionDispatcher implements Function1 {
    /**
     * Any value above 28, or below 0, reaches the default branch, which expects a String.
     */
    public final int callIndex;

    public ExtensionDispatcher(int i) {
        this.callIndex = i;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // A wrong pairing of index and argument shows up only here, as a ClassCastException, not
        // when the instance is built.
        switch (this.callIndex) {
            case 0:
                // Cases 0 to 17 all take an HttpRequestBuilder and differ only in the builder file
                // they call into: the request BuildersJvmKt, the websocket BuildersKt, or the sse
                // BuildersKt. The sse file is written by full path so it is not confused with the
                // websocket one.
                return BuildersJvmKt.j((HttpRequestBuilder) obj);
            case 1:
                return BuildersJvmKt.b((HttpRequestBuilder) obj);
            case 2:
                return BuildersKt.g((HttpRequestBuilder) obj);
            case 3:
                return io.ktor.client.plugins.sse.BuildersKt.e((HttpRequestBuilder) obj);
            case 4:
                return BuildersKt.l((HttpRequestBuilder) obj);
            case 5:
                return io.ktor.client.plugins.sse.BuildersKt.h((HttpRequestBuilder) obj);
            case 6:
                return BuildersKt.r((HttpRequestBuilder) obj);
            case 7:
                return io.ktor.client.plugins.sse.BuildersKt.l((HttpRequestBuilder) obj);
            case 8:
                return BuildersKt.d((HttpRequestBuilder) obj);
            case 9:
                return io.ktor.client.plugins.sse.BuildersKt.d((HttpRequestBuilder) obj);
            case 10:
                return io.ktor.client.plugins.sse.BuildersKt.b((HttpRequestBuilder) obj);
            case 11:
                return BuildersKt.e((HttpRequestBuilder) obj);
            case 12:
                return io.ktor.client.plugins.sse.BuildersKt.c((HttpRequestBuilder) obj);
            case 13:
                return BuildersKt.b((HttpRequestBuilder) obj);
            case 14:
                return io.ktor.client.plugins.sse.BuildersKt.f((HttpRequestBuilder) obj);
            case 15:
                return BuildersKt.f((HttpRequestBuilder) obj);
            case 16:
                return io.ktor.client.plugins.sse.BuildersKt.i((HttpRequestBuilder) obj);
            case 17:
                return BuildersKt.h((HttpRequestBuilder) obj);
            case 18:
                // Cases 18, 21 and 22 all expect a SemanticsPropertyReceiver.
                return ButtonKt.f((SemanticsPropertyReceiver) obj);
            case 19:
                // Accepts any CharSequence, not only a String.
                return CIOHeaders.a((CharSequence) obj);
            case 20:
                return CacheDrawScopeDragShadowCallback.a((ContentDrawScope) obj);
            case 21:
                return CarouselKt.h((SemanticsPropertyReceiver) obj);
            case 22:
                return CarouselKt.k((SemanticsPropertyReceiver) obj);
            case 23:
                return CarouselKt.f((Placeable.PlacementScope) obj);
            case 24:
                // Cases 24 and 25 accept a raw List.
                return CarouselPagerState.h((List) obj);
            case 25:
                return CarouselState.a((List) obj);
            case 26:
                // Cases 26 to 28 and the default all call into CaseInsensitiveMap: two with a map
                // entry, one with a CaseInsensitiveString and the default with a plain String.
                return CaseInsensitiveMap.a((Map.Entry) obj);
            case 27:
                return CaseInsensitiveMap.c((Map.Entry) obj);
            case 28:
                return CaseInsensitiveMap.b((CaseInsensitiveString) obj);
            default:
                return CaseInsensitiveMap.d((String) obj);
        }
    }
}
