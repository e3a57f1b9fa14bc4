/*
 * Packs many small deferred actions into one class. Each instance captures two values and an
 * integer kind; invoke casts the values to the types that kind expects, runs the matching call and
 * returns its result. Most kinds forward the pair to a static helper of a screen, component or
 * library, while kinds 3, 8 and 23 and the default branch do their work inline. Nothing checks the
 * pairing before invoke, so a kind built with the wrong values fails there with a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.NextFrameEndCallbackQueue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.navigation.NavController;
import com.jalvedex.android.MainActivity;
import com.jalvedex.android.constants.PlayerLayoutStyle;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.Playlist;
import com.jalvedex.android.download.FinishedMission;
import com.jalvedex.android.models.SimilarRecommendation;
import com.jalvedex.android.streamingengines.StreamSourceManager;
import com.jalvedex.android.sync.SyncManager;
import com.jalvedex.android.ui.component.BottomSheetState;
import com.jalvedex.android.ui.component.DownloadItemKt;
import com.jalvedex.android.ui.component.HomeComponentsKt;
import com.jalvedex.android.ui.component.LiquidSourceTabsKt;
import com.jalvedex.android.ui.component.LyricsKt;
import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.player.PlayerKt;
import com.jalvedex.android.ui.screens.HomeScreenKt;
import com.jalvedex.android.ui.screens.LocalMusicScreenKt;
import com.jalvedex.android.ui.screens.MoodAndGenresScreenKt;
import com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreenKt;
import com.jalvedex.android.ui.screens.search.LocalSearchScreenKt;
import com.jalvedex.android.ui.screens.settings.GoogleAccountScreenKt;
import com.jalvedex.android.utils.NetworkConnectivityObserver;
import com.jalvedex.android.utils.NetworkConnectivityObserver$networkStatus$1$callback$1;
import com.jalvedex.android.viewmodels.LocalFilter;
import com.jalvedex.android.viewmodels.LocalSearchViewModel;

import io.ktor.client.engine.okhttp.OkHttpEngineKt;
import io.ktor.http.content.OutgoingContent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

// Zero-argument function that runs one of several calls on two captured values, chosen by kind.
public final class ThunkInvoker implements NullaryFunction {
   /**
    * Cases 0 to 28 each have their own branch; any other value runs the regex branch at the end.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public ThunkInvoker(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      // Arrow cases do not fall through, so each kind runs exactly one branch.
      switch(this.kind) {
         case 0 -> {
            // Kinds 0 and 1 pass the pair, in captured order, to the text context menu dropdown
            // helpers.
            return DefaultTextContextMenuDropdownProvider_androidKt.k((TextContextMenuItem)this.first, (TextContextMenuSession)this.second);
         }
         case 1 -> {
            return DefaultTextContextMenuDropdownProvider_androidKt.e((TextContextMenuDataProvider)this.first, (NullaryFunction)this.second);
         }
         case 2 -> {
            FinishedMission mission = (FinishedMission)this.first;
            Context context = (Context)this.second;
            // From here on, most kinds hand the pair to a screen or component callback; only the
            // casts and the argument order belong to this class.
            return DownloadItemKt.onFinishedMissionClick(mission, context);
         }
         case 3 -> {
            EnumValuesSerializer serializer = (EnumValuesSerializer)this.first;
            String serialName = (String)this.second;
            // Kind 3 builds an enum descriptor named serialName from the serializer's constants.
            Enum[] values = (Enum[])serializer.values;

            // The constant count is passed as the expected size. Each constant is then added by
            // name, in array order, with the optional flag false, so an enum with three constants
            // gets three elements.
            PluginGeneratedSerialDescriptor descriptor = new EnumTypeDescriptor(serialName, values.length);

            for (Enum value : values) {
               descriptor.addElement(value.name(), false);
            }

            return descriptor;
         }
         case 4 -> {
            return FocusableNode.b((ValueRef)this.first, (FocusableNode)this.second);
         }
         case 5 -> {
            return GoogleAccountScreenKt.launchSync((CoroutineScope)this.first, (SyncManager)this.second);
         }
         case 6 -> {
            return HomeComponentsKt.invokeSongClick((CallbackFunction)this.first, (HomeItem)this.second);
         }
         case 7 -> {
            SimilarRecommendation recommendation = (SimilarRecommendation)this.first;
            NavController handler = (NavController)this.second;
            return HomeScreenKt.onSimilarRecommendationClick(recommendation, handler);
         }
         case 8 -> {
            SerialDescriptor descriptor = (SerialDescriptor)this.first;
            JsonFormat json = (JsonFormat)this.second;
            // Kind 8 maps every alternative name declared on a descriptor element to that
            // element's index, keeping insertion order.
            Map map = new LinkedHashMap<>();
            JsonFormatConfig strategy = json.config;
            ComposeFunctions.resolveNamingStrategy(json, descriptor);
            int elementsCount = descriptor.getElementsCount();

            for(int index = 0; index < elementsCount; ++index) {
               // Each element's annotations are filtered down to JsonAlternativeNames; if
               // singleOrNull returns null, the element is skipped.
               Iterable annotations = (Iterable)descriptor.getElementAnnotations(index);
               ArrayList namesAnnotations = new ArrayList();

               for (Object annotation : annotations) {
                  if (annotation instanceof JsonAlternativeNames) {
                     namesAnnotations.add(annotation);
                  }
               }

               JsonAlternativeNames namesAnnotation = (JsonAlternativeNames)CollectionUtils.singleOrNull(namesAnnotations);
               if (namesAnnotation != null) {
                  // A null names array is treated like a missing annotation and adds nothing.
                  String[] names = namesAnnotation.names();
                  if (names != null) {
                     int nameIndex = 0;
                     int nameCount = names.length;

                     while(nameIndex < nameCount) {
                        String alternativeName = names[nameIndex];
                        // The label only affects the error text: enum descriptors say enum value,
                        // and all others say property.
                        String elementLabel = BinaryEncoder.areEqual(descriptor.getKind(), SerialKinds.ENUM) ? "enum value" : "property";
                        // A name that is already taken is rejected, whether an earlier element
                        // claimed it or the same annotation lists it twice. For example, if
                        // element 0 registered x and element 2 also lists x, the message names
                        // both elements and the descriptor.
                        if (map.containsKey(alternativeName)) {
                           throw new JsonFormatException("The suggested name '" + alternativeName + "' for " + elementLabel + ' ' + descriptor.getElementName(index) + " is already one of the names for " + elementLabel + ' ' + descriptor.getElementName(((Number)MapUtils.getOrThrow(map, alternativeName)).intValue()) + " in " + descriptor);
                        }

                        // Each name is stored with a boxed Integer index, which getOrThrow later
                        // unboxes for the error message.
                        map.put(alternativeName, index);
                        ++nameIndex;
                     }
                  }
               }
            }

            // An empty result is replaced by the shared empty map.
            return map.isEmpty() ? (Object)EmptyMap.INSTANCE : (Object)map;
         }
         case 9 -> {
            return LazyGridItemProviderKt.b((State)this.first, (LazyGridState)this.second);
         }
         case 10 -> {
            return LazyLayoutPagerKt.c((State)this.first, (PagerState)this.second);
         }
         case 11 -> {
            return LazySaveableStateHolderKt.a((SaveableStateRegistry)this.first, (SaveableStateHolder)this.second);
         }
         case 12 -> {
            return LazyStaggeredGridItemProviderKt.a((State)this.first, (LazyStaggeredGridState)this.second);
         }
         case 13 -> {
            // Kind 13 passes the current stream type first and the selected one second, as
            // captured.
            StreamSourceManager.StreamType current = (StreamSourceManager.StreamType)this.first;
            StreamSourceManager.StreamType selected = (StreamSourceManager.StreamType)this.second;
            return LiquidSourceTabsKt.selectSourceIfChanged(current, selected);
         }
         case 14 -> {
            // Kind 14 passes the activity launcher together with the captured mutable state.
            return LocalMusicScreenKt.dismissAndRequestPermission((ActivityLauncher)this.first, (MutableState)this.second);
         }
         case 15 -> {
            return LocalPlaylistScreenKt.onPlaylistDatabaseAction((MusicDatabase)this.first, (Playlist)this.second);
         }
         case 16 -> {
            return LocalPlaylistScreenKt.onPlaylistContextAction((Context)this.first, (Playlist)this.second);
         }
         case 17 -> {
            return LocalSearchScreenKt.selectLocalFilter((LocalSearchViewModel)this.first, (LocalFilter)this.second);
         }
         case 18 -> {
            SnapshotStateList list = (SnapshotStateList)this.first;
            // The helper takes the state first and the captured list second, the reverse of the
            // captured order.
            return LyricsKt.updateLyricsSelection((MutableState)this.second, list);
         }
         case 19 -> {
            // Kind 19 forwards the screen state and the captured mutable state to the main
            // activity's handler.
            return MainActivity.onScreenStateChange((ScreenState)this.first, (MutableState)this.second);
         }
         case 20 -> {
            return MoodAndGenresScreenKt.onMoodItemClick((NavController)this.first, (MoodItem)this.second);
         }
         case 21 -> {
            return NavigationDrawerKt.c((DrawerState)this.first, (MutableFloatState)this.second);
         }
         case 22 -> {
            DrawerValue value = (DrawerValue)this.first;
            // Arguments are passed in reverse captured order: the callback first, then the drawer
            // value.
            return NavigationDrawerKt.x((CallbackFunction)this.second, value);
         }
         // Kind 23 removes the captured network callback from the observer's connectivity manager
         // and returns the unit value, as there is no result.
         case 23 -> {
            ((NetworkConnectivityObserver)this.first).connectivityManager.unregisterNetworkCallback((NetworkConnectivityObserver$networkStatus$1$callback$1)this.second);
            return UnitValue.INSTANCE;
         }
         case 24 -> {
            return NextFrameEndCallbackQueue.a((NextFrameEndCallbackQueue)this.first, (NullaryFunction)this.second);
         }
         case 25 -> {
            // Kind 25 hands the coroutine context and the outgoing content to an OkHttp engine
            // helper.
            return OkHttpEngineKt.a((CoroutineContext)this.first, (OutgoingContent)this.second);
         }
         case 26 -> {
            return PlayerKt.onPlayerSheetAction((BottomSheetState)this.first, (MutableState)this.second);
         }
         case 27 -> {
            return PlayerMenuKt.selectPlayerLayoutStyle((CallbackFunction)this.first, (PlayerLayoutStyle)this.second);
         }
         case 28 -> {
            // Kind 28 passes the modification set and the composition to a Recomposer helper.
            return Recomposer.e((ModificationSet)this.first, (ControlledComposition)this.second);
         }
         default -> {
            // The default branch runs for kind 29 and above, and also for negative kinds. It
            // builds a fresh Matcher over the input and passes the matcher, 0 and the input to
            // findMatch.
            CompiledRegex regex = (CompiledRegex)this.first;
            CharSequence input = (CharSequence)this.second;
            Matcher matcher = regex.pattern.matcher(input);
            return ListUtils.findMatch(matcher, 0, input);
         }
      }
   }
}
