/*
 * Packs the values captured by several lazy-list item and screen content composables into one
 * object and replays them on each call. Each constructor stores a kind and spreads its arguments
 * over ten shared fields whose names do not describe their contents, so the same field holds
 * different types depending on kind. invoke switches on kind, casts every field back to the type
 * that kind's constructor stored, and passes them, followed by its own three arguments, to one
 * screen function. Kinds 0 to 4 treat the first argument as a LazyItemScope, while kind 5 and any
 * other value treat it as PaddingValues.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import androidx.navigation.NavController;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.AlbumWithSongs;
import com.jalvedex.android.models.SimilarRecommendation;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.screens.AlbumScreenKt;
import com.jalvedex.android.ui.screens.HomeScreenKt;
import com.jalvedex.android.ui.screens.PermissionScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistScreenKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeLambda implements ThreeArgFunction {
    public final int kind;
    public final Object item;
    public final State state;
    /**
     * Holds a MusicDatabase for kind 0, a second State for kind 1, a HapticFeedback for kinds 2 to
     * 4 and an ActivityLauncher for kind 5.
     */
    public final Object feedback;
    /**
     * Holds a MutableState for kinds 0 and 5, a HapticFeedback for kind 1 and a third State for
     * kinds 2 to 4.
     */
    public final Object extra;
    public final Object menuState;
    /**
     * Always holds a NavController; every constructor names that parameter booleanState.
     */
    public final NavController selection;
    public final Object scope;
    public final Object playerConnection;
    /**
     * Holds a Context for kinds 0, 1 and 5, and for kinds 2 to 4 the obj argument of the third
     * constructor.
     */
    public final Object payload;

    /**
     * Sets kind 0 for albumSongItem; the field order differs from the parameter order, and the
     * kind 0 branch of invoke reads back exactly this mapping.
     */
    public ComposeLambda(Context context, AlbumWithSongs albumWithSongs, NavController booleanState, CoroutineScope coroutineScope, MusicDatabase musicDatabase, MenuState menuState, MutableState mutableState, PlayerConnection playerConnection, State state) {
        this.kind = 0;
        this.payload = context;
        this.item = albumWithSongs;
        this.selection = booleanState;
        this.scope = coroutineScope;
        this.feedback = musicDatabase;
        this.menuState = menuState;
        this.extra = mutableState;
        this.playerConnection = playerConnection;
        this.state = state;
    }

    /**
     * Sets kind 1 for artistSectionItem, storing the two States in state and feedback and the
     * HapticFeedback in extra.
     */
    public ComposeLambda(ArtistInfo artistInfo, NavController booleanState, Context context, State state, State state2, HapticFeedback hapticFeedback, PlayerConnection playerConnection, MenuState menuState, CoroutineScope coroutineScope) {
        this.kind = 1;
        this.item = artistInfo;
        this.state = state;
        this.feedback = state2;
        this.extra = hapticFeedback;
        this.menuState = menuState;
        this.selection = booleanState;
        this.scope = coroutineScope;
        this.playerConnection = playerConnection;
        this.payload = context;
    }

    /**
     * The only constructor that takes kind from the caller. invoke reads payload as a List for 2,
     * a SimilarRecommendation for 3 and a HomeSection for 4, so obj must match the chosen value.
     * The first, second and third State land in state, item and extra.
     */
    public ComposeLambda(int i, NavController booleanState, State state, State state2, State state3, HapticFeedback hapticFeedback, PlayerConnection playerConnection, MenuState menuState, Object obj, CoroutineScope coroutineScope) {
        this.kind = i;
        this.payload = obj;
        this.state = state;
        this.item = state2;
        this.playerConnection = playerConnection;
        this.menuState = menuState;
        this.selection = booleanState;
        this.feedback = hapticFeedback;
        this.scope = coroutineScope;
        this.extra = state3;
    }

    /**
     * Sets kind 5; the three ActivityLaunchers go to item, scope and feedback and the three
     * MutableStates to extra, playerConnection and state, matching the order
     * permissionScreenContent receives them in.
     */
    public ComposeLambda(ActivityLauncher activityLauncher, Context context, ActivityLauncher activityLauncher2, ActivityLauncher activityLauncher3, SharedPreferences sharedPreferences, NavController booleanState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 5;
        this.item = activityLauncher;
        this.payload = context;
        this.scope = activityLauncher2;
        this.feedback = activityLauncher3;
        this.menuState = sharedPreferences;
        this.selection = booleanState;
        this.extra = mutableState;
        this.playerConnection = mutableState2;
        this.state = mutableState3;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                // Unboxing throws NullPointerException if the third argument is null; every branch
                // does the same.
                int num = (Integer) obj3;
                return AlbumScreenKt.albumSongItem((Context) this.payload, (AlbumWithSongs) this.item, (NavController) this.selection, (CoroutineScope) this.scope, (MusicDatabase) this.feedback, (MenuState) this.menuState, (MutableState) this.extra, (PlayerConnection) this.playerConnection, (State) this.state, item, composer, num);
            case 1:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int num2 = (Integer) obj3;
                return ArtistScreenKt.artistSectionItem((ArtistInfo) this.item, (State) this.state, (State) this.feedback, (HapticFeedback) this.extra, (MenuState) this.menuState, (NavController) this.selection, (CoroutineScope) this.scope, (PlayerConnection) this.playerConnection, (Context) this.payload, item2, composer2, num2);
            case 2:
                LazyItemScope item3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int num3 = (Integer) obj3;
                // Kinds 2 to 4 pass the fields in the same order and differ only in the target
                // function and in how payload is cast.
                return HomeScreenKt.songListItem((List) this.payload, (State) this.state, (State) this.item, (PlayerConnection) this.playerConnection, (MenuState) this.menuState, (NavController) this.selection, (HapticFeedback) this.feedback, (CoroutineScope) this.scope, (State) this.extra, item3, composer3, num3);
            case 3:
                LazyItemScope item4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int num4 = (Integer) obj3;
                return HomeScreenKt.similarRecommendationItem((SimilarRecommendation) this.payload, (State) this.state, (State) this.item, (PlayerConnection) this.playerConnection, (MenuState) this.menuState, (NavController) this.selection, (HapticFeedback) this.feedback, (CoroutineScope) this.scope, (State) this.extra, item4, composer4, num4);
            case 4:
                LazyItemScope item5 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int num5 = (Integer) obj3;
                return HomeScreenKt.homeSectionItem((HomeSection) this.payload, (State) this.state, (State) this.item, (PlayerConnection) this.playerConnection, (MenuState) this.menuState, (NavController) this.selection, (HapticFeedback) this.feedback, (CoroutineScope) this.scope, (State) this.extra, item5, composer5, num5);
            // Kind 5 and any value outside 0 to 4 land here, where the first argument is cast to
            // PaddingValues instead of LazyItemScope.
            default:
                PaddingValues safePadding = (PaddingValues) obj;
                Composer composer6 = (Composer) obj2;
                int num6 = (Integer) obj3;
                return PermissionScreenKt.permissionScreenContent((ActivityLauncher) this.item, (Context) this.payload, (ActivityLauncher) this.scope, (ActivityLauncher) this.feedback, (SharedPreferences) this.menuState, (NavController) this.selection, (MutableState) this.extra, (MutableState) this.playerConnection, (MutableState) this.state, safePadding, composer6, num6);
        }
    }
}
