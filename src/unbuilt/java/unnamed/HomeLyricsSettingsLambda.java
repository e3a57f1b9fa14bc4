/*
 * Holds one of three argument sets, each filled by its own constructor, which also fixes variant
 * at 0, 1 or 2. On invoke the matching case casts the eleven captured slots back to their types,
 * casts its three arguments to a scope, a Composer and an int, and forwards all of them to
 * HomeScreenKt.homeFeedItem, LyricsKt.animatedLyricsContent or
 * SettingsScreenKt.settingsColumnContent, returning the result. Every field is final, so the
 * choice and its values never change after construction.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.UriHandler;

import androidx.navigation.NavController;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.LyricsKt;
import com.jalvedex.android.ui.component.LyricsKt$Lyrics$$inlined$rememberEnumPreference$2;
import com.jalvedex.android.ui.screens.HomeScreenKt;
import com.jalvedex.android.ui.screens.settings.SettingsScreenKt;
import com.jalvedex.android.viewmodels.HomeViewModel;

import kotlinx.coroutines.CoroutineScope;

/**
 * Three call sites sharing eleven slots; each constructor's layout must match its case in invoke.
 */
public final class HomeLyricsSettingsLambda implements ThreeArgFunction {

    // Selects which captured call invoke performs.
    public final int variant;

    /**
     * Slots first through tenth are typed Object so three unrelated argument sets fit in one
     * class; what each holds depends on variant, and invoke's casts assume the layout its
     * constructor wrote.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    public final Object seventh;

    public final Object eighth;

    public final Object ninth;

    public final Object tenth;

    /**
     * The only slot typed State; every constructor writes a State or MutableState here, variants 0
     * and 1 pass it uncast, and variant 2 casts it to MutableState.
     */
    public final State lastState;

    /**
     * Builds variant 2, settings column; slot order differs from parameter order (str3 to second,
     * the function to tenth).
     */
    public HomeLyricsSettingsLambda(String str, String str2, NullaryFunction nullaryFunction, MutableState mutableState, String str3, CoroutineScope coroutineScope, Context context, UriHandler uriHandler, MutableState mutableState2, MutableState mutableState3, ActivityLauncher activityLauncher) {
        // For example str goes to first, str2 to third and str3 to second, and the default case
        // reads first, third, tenth, lastState, then second, so settingsColumnContent receives the
        // values back in parameter order.
        this.variant = 2;
        this.first = str;
        this.third = str2;
        this.tenth = nullaryFunction;
        this.lastState = mutableState;
        this.second = str3;
        this.fourth = coroutineScope;
        this.fifth = context;
        this.sixth = uriHandler;
        this.seventh = mutableState2;
        this.eighth = mutableState3;
        this.ninth = activityLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case reads only the layout its own constructor filled; reading another variant's
        // slots would, for example, cast a BoxWithConstraintsScope in second to MutableLongState
        // and throw ClassCastException.
        switch (this.variant) {
            case 0: {
                // Slots are read in index order, matching the variant 0 constructor, and lastState
                // follows tenth as the eleventh captured value.
                State state = (State) this.first;
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) this.second;
                State state2 = (State) this.third;
                CoroutineScope coroutineScope = (CoroutineScope) this.fourth;
                HomeViewModel homeViewModel = (HomeViewModel) this.fifth;
                PlayerConnection playerConnection = (PlayerConnection) this.sixth;
                NavController actionHandler = (NavController) this.seventh;
                MusicDatabase musicDatabase = (MusicDatabase) this.eighth;
                HapticFeedback hapticFeedback = (HapticFeedback) this.ninth;
                State state3 = (State) this.tenth;
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                // Unboxing throws NullPointerException on a null third argument.
                int iIntValue = (Integer) obj3;
                return HomeScreenKt.homeFeedItem(state, boxWithConstraintsScope, state2, coroutineScope, homeViewModel, playerConnection, actionHandler, musicDatabase, hapticFeedback, state3, this.lastState, lazyItemScope, composer, iIntValue);
            }
            case 1: {
                // Reads the slots out of index order to rebuild the constructor's parameter order:
                // sixth, second, fourth, fifth, seventh, first, third, tenth, lastState, eighth,
                // ninth.
                PlayerConnection playerConnection = (PlayerConnection) this.sixth;
                MutableLongState mutableLongState = (MutableLongState) this.second;
                // Stored from the lyrics enum preference object and cast to MutableState here.
                MutableState mutableState = (MutableState) this.fourth;
                MutableState mutableState2 = (MutableState) this.fifth;
                MutableLongState mutableLongState2 = (MutableLongState) this.seventh;
                State state = (State) this.first;
                State state2 = (State) this.third;
                State state3 = (State) this.tenth;
                State state4 = (State) this.eighth;
                State state5 = (State) this.ninth;
                // The three invoke arguments become an AnimatedVisibilityScope, a Composer and an
                // int, appended after the eleven captured values.
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                return LyricsKt.animatedLyricsContent(playerConnection, mutableLongState, mutableState, mutableState2, mutableLongState2, state, state2, state3, this.lastState, state4, state5, animatedVisibilityScope, composer, iIntValue);
            }
            // Variant 2 and any unknown variant land here.
            default:
                // Casts run inline in argument order, so the first invoke argument must be a
                // ColumnScope and the second a Composer.
                return SettingsScreenKt.settingsColumnContent((String) this.first, (String) this.third, (NullaryFunction) this.tenth, (MutableState) this.lastState, (String) this.second, (CoroutineScope) this.fourth, (Context) this.fifth, (UriHandler) this.sixth, (MutableState) this.seventh, (MutableState) this.eighth, (ActivityLauncher) this.ninth, (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }

    /**
     * Builds variant 0, home feed item, with the slots in parameter order.
     */
    public HomeLyricsSettingsLambda(State state, BoxWithConstraintsScope boxWithConstraintsScope, State state2, CoroutineScope coroutineScope, HomeViewModel homeViewModel, PlayerConnection playerConnection, NavController actionHandler, MusicDatabase musicDatabase, HapticFeedback hapticFeedback, State state3, State state4) {
        // Slots follow parameter order one to one, so adding a parameter here needs a new slot and
        // a matching read in case 0.
        this.variant = 0;
        this.first = state;
        this.second = boxWithConstraintsScope;
        this.third = state2;
        this.fourth = coroutineScope;
        this.fifth = homeViewModel;
        this.sixth = playerConnection;
        this.seventh = actionHandler;
        this.eighth = musicDatabase;
        this.ninth = hapticFeedback;
        this.tenth = state3;
        this.lastState = state4;
    }

    /**
     * Builds variant 1, animated lyrics; the player connection sits in sixth and state4 in
     * lastState.
     */
    public HomeLyricsSettingsLambda(PlayerConnection playerConnection, MutableLongState mutableLongState, LyricsKt$Lyrics$$inlined$rememberEnumPreference$2 lyricsEnumPreference, MutableState mutableState, MutableLongState mutableLongState2, State state, State state2, State state3, State state4, State state5, State state6) {
        // Invoke case 1 casts fourth to MutableState, so the enum preference object stored there
        // must implement it.
        this.variant = 1;
        this.sixth = playerConnection;
        this.second = mutableLongState;
        this.fourth = lyricsEnumPreference;
        this.fifth = mutableState;
        this.seventh = mutableLongState2;
        this.first = state;
        this.third = state2;
        this.tenth = state3;
        this.lastState = state4;
        this.eighth = state5;
        this.ninth = state6;
    }
}
