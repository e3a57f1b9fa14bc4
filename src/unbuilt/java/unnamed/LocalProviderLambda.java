/*
 * Supplies values for zero-argument callbacks, picking one behaviour by a caseIndex fixed at
 * construction. The int constructor accepts any index, while the UnitDescriptorHolder constructor
 * ignores its argument and always selects case 28. On each invoke the selected branch either
 * throws an IllegalStateException for a missing provided value, returns a static factory's result,
 * wraps one element serializer in a new ElementListSerializer, or builds a TypeDescriptor for
 * kotlin.Unit. Nothing is cached, so every call repeats the work and builds new objects wherever
 * the branch constructs them.
 */
package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.retain.ManagedRetainedValuesStoreKt;

import com.jalvedex.android.MainActivityKt;
import com.jalvedex.android.playback.MediaLibrarySessionCallback;
import com.jalvedex.android.ui.player.MiniPlayerKt;
import com.jalvedex.android.ui.screens.NotificationScreenKt;
import com.jalvedex.innertube.models.Menu;
import com.jalvedex.innertube.models.MusicCardShelfRenderer;
import com.jalvedex.innertube.models.MusicCarouselShelfRenderer;
import com.jalvedex.innertube.models.MusicPlaylistShelfRenderer;
import com.jalvedex.innertube.models.MusicResponsiveListItemRenderer;
import com.jalvedex.innertube.models.MusicShelfRenderer;
import com.jalvedex.innertube.models.MusicTwoRowItemRenderer;
import com.jalvedex.innertube.models.response.NextResponse;

import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.http.MimesKt;

public final class LocalProviderLambda implements NullaryFunction {
    public final int caseIndex;

    /**
     * owner is neither stored nor read, so this overload is equivalent to new
     * LocalProviderLambda(28).
     */
    public LocalProviderLambda(UnitDescriptorHolder owner) {
        this.caseIndex = 28;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Cases 0 to 2 never return a value. Each reads MainActivityKt.compositionLocalAnchor,
            // which initializes MainActivityKt if that has not yet happened, and then throws with
            // a message naming the missing object.
            case 0:
                ProvidableCompositionLocal providableCompositionLocal = MainActivityKt.compositionLocalAnchor;
                throw new IllegalStateException("No WindowInsets provided");
            case 1:
                ProvidableCompositionLocal providableCompositionLocal2 = MainActivityKt.compositionLocalAnchor;
                throw new IllegalStateException("No DownloadUtil provided");
            case 2:
                ProvidableCompositionLocal providableCompositionLocal3 = MainActivityKt.compositionLocalAnchor;
                throw new IllegalStateException("No SyncUtils provided");
            case 3:
                // Cases 3, 4, 5, 10, 12, 24 and 25 return whatever the named static call produces,
                // with no processing here.
                return ManagedRetainedValuesStoreKt.a();
            case 4:
                return MaterialThemeKt.e();
            case 5:
                return MaterialThemeKt.c();
            case 6:
                // Cases 6, 7, 11 and 27 likewise forward a factory call's result unchanged.
                return MediaLibrarySessionCallback.createDefaultValue();
            case 7:
                return MediaLibrarySessionCallback.createEmptyValue();
            case 8:
                // Reading a Companion field first initializes its owning model class; the
                // serializer built afterwards depends only on the element serializer's INSTANCE.
                // The same pattern repeats in cases 9, 13 to 23 and 26.
                Menu.MenuRenderer.Companion menuCompanion = Menu.MenuRenderer.Companion;
                return new ElementListSerializer(com.jalvedex.innertube.models.MenuItemSerializer.INSTANCE, 0);
            case 9:
                Menu.MenuRenderer.Companion menuCompanion2 = Menu.MenuRenderer.Companion;
                return new ElementListSerializer(com.jalvedex.innertube.models.MenuButtonSerializer.INSTANCE, 0);
            case 10:
                return MimesKt.b();
            case 11:
                return MiniPlayerKt.miniPlayerInitialState();
            case 12:
                return ModalBottomSheet_androidKt.a();
            case 13:
                MusicCardShelfRenderer.Companion cardCompanion = MusicCardShelfRenderer.Companion;
                return new ElementListSerializer(com.jalvedex.innertube.models.CardShelfContentSerializer.INSTANCE, 0);
            case 14:
                MusicCardShelfRenderer.Companion cardCompanion2 = MusicCardShelfRenderer.Companion;
                return new ElementListSerializer(com.jalvedex.innertube.models.CardShelfButtonSerializer.INSTANCE, 0);
            case 15:
                MusicCardShelfRenderer.Companion cardCompanion3 = MusicCardShelfRenderer.Companion;
                return new ElementListSerializer(com.jalvedex.innertube.models.CommonElementSerializer.INSTANCE, 0);
            case 16:
                MusicCarouselShelfRenderer.Companion carouselCompanion = MusicCarouselShelfRenderer.Companion;
                return new ElementListSerializer(com.jalvedex.innertube.models.CarouselContentSerializer.INSTANCE, 0);
            case 17:
                MusicPlaylistShelfRenderer.Companion playlistCompanion = MusicPlaylistShelfRenderer.Companion;
                return new ElementListSerializer(com.jalvedex.innertube.models.ShelfContentSerializer.INSTANCE, 0);
            case 18:
                // Cases 15, 18 and 23 differ only in which Companion is read, and so do 17 and 21;
                // cases 19 and 20 are identical in full.
                MusicResponsiveListItemRenderer.Companion listItemCompanion = MusicResponsiveListItemRenderer.Companion;
                return new ElementListSerializer(com.jalvedex.innertube.models.CommonElementSerializer.INSTANCE, 0);
            case 19:
                MusicResponsiveListItemRenderer.Companion listItemCompanion2 = MusicResponsiveListItemRenderer.Companion;
                return new ElementListSerializer(com.jalvedex.innertube.models.ListItemColumnSerializer.INSTANCE, 0);
            case 20:
                MusicResponsiveListItemRenderer.Companion listItemCompanion3 = MusicResponsiveListItemRenderer.Companion;
                return new ElementListSerializer(com.jalvedex.innertube.models.ListItemColumnSerializer.INSTANCE, 0);
            case 21:
                MusicShelfRenderer.Companion shelfCompanion = MusicShelfRenderer.Companion;
                return new ElementListSerializer(com.jalvedex.innertube.models.ShelfContentSerializer.INSTANCE, 0);
            case 22:
                MusicShelfRenderer.Companion shelfCompanion2 = MusicShelfRenderer.Companion;
                return new ElementListSerializer(com.jalvedex.innertube.models.ShelfItemSerializer.INSTANCE, 0);
            case 23:
                MusicTwoRowItemRenderer.Companion twoRowCompanion = MusicTwoRowItemRenderer.Companion;
                return new ElementListSerializer(com.jalvedex.innertube.models.CommonElementSerializer.INSTANCE, 0);
            case 24:
                return NavigationBarKt.j();
            case 25:
                return NavigationRailKt.d();
            case 26:
                NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Companion watchNextCompanion = NextResponse.Contents.SingleColumnMusicWatchNextResultsRenderer.TabbedRenderer.WatchNextTabbedResultsRenderer.Companion;
                return new ElementListSerializer(com.jalvedex.innertube.models.WatchNextTabSerializer.INSTANCE, 0);
            case 27:
                return NotificationScreenKt.notificationInitialState();
            case 28:
                // Builds a descriptor for kotlin.Unit with kind OBJECT and no type arguments. The
                // two checks run in order: first a blank serial name is rejected, then the CLASS
                // kind. Neither check should fire for these fixed inputs, so control reaches the
                // registry build.
                StructureKinds kind = StructureKinds.OBJECT;
                ElementDescriptor[] typeArgs = new ElementDescriptor[0];
                if (!StringBlankHelper.isBlank("kotlin.Unit")) {
                    if (!kind.equals(StructureKinds.CLASS)) {
                        // The registry receives no elements before use, and its list is set to
                        // EmptyList2.INSTANCE. The element count handed to TypeDescriptor is read
                        // from builder.names at that point, and the empty typeArgs array is
                        // converted to a list.
                        ElementRegistry builder = new ElementRegistry("kotlin.Unit");
                        builder.list = EmptyList2.INSTANCE;
                        return new TypeDescriptor("kotlin.Unit", kind, builder.names.size(), ArrayFirstKt.toList(typeArgs), builder);
                    }
                    Preconditions2.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    return null;
                }
                Preconditions2.throwIllegalArgument("Blank serial names are prohibited");
                return null;
            // Every caseIndex outside 0 to 28, including negative ones, ends here.
            default:
                return OkHttpEngine.I();
        }
    }

    /**
     * There is no range check here; an out-of-range index is accepted and only resolves in invoke,
     * where it falls to the default branch.
     */
    public LocalProviderLambda(int i) {
        this.caseIndex = i;
    }
}
