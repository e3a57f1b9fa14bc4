/*
 * A single Function1 that fills the LazyListScope passed to invoke with one of four item sections,
 * chosen by kind. Every call forwards the shared navigation, haptic, player, menu, coroutine and
 * state references. payload and extra are typed Object because their meaning depends on kind. For
 * kind 0 they are an ArtistContent and a Context. For the other kinds, payload is a List, a
 * HomeSection or a SimilarRecommendation, and extra is a State. invoke returns whatever the chosen
 * items function returns.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import androidx.navigation.NavController;
import com.jalvedex.android.models.SimilarRecommendation;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.MenuState;
import com.jalvedex.android.ui.screens.HomeScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistScreenKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class HomeContentLambda implements Function1 {
    public final NavController navController;
    public final HapticFeedback hapticFeedback;
    public final PlayerConnection playerConnection;
    public final MenuState menuState;
    public final CoroutineScope scope;
    public final State stateOne;
    public final State stateTwo;
    public final int kind;
    public final Object payload;
    public final Object extra;

    /**
     * Constructor for the artist screen. It always sets kind 0 and stores the Context in extra.
     */
    public HomeContentLambda(ArtistContent payload, NavController navController, Context extra, State stateOne, State stateTwo, HapticFeedback hapticFeedback, PlayerConnection playerConnection, MenuState menuState, CoroutineScope scope) {
        this.kind = 0;

        this.payload = payload;
        this.hapticFeedback = hapticFeedback;
        this.menuState = menuState;
        this.navController = navController;
        this.scope = scope;
        this.playerConnection = playerConnection;
        this.extra = extra;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
    }

    /**
     * Constructor for the home screen. The caller supplies kind, and extra holds a State that
     * invoke passes as widthState. Use 1 for a List payload, 2 for a HomeSection, and any other
     * value for a SimilarRecommendation.
     */
    public HomeContentLambda(int kind, NavController navController, State stateOne, State stateTwo, State extra, HapticFeedback hapticFeedback, PlayerConnection playerConnection, MenuState menuState, Object payload, CoroutineScope scope) {
        this.kind = kind;

        this.payload = payload;
        this.playerConnection = playerConnection;
        this.menuState = menuState;
        this.navController = navController;
        this.hapticFeedback = hapticFeedback;
        this.scope = scope;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // The artist branch passes stateOne and stateTwo in that order after the Context.
                ArtistContent contents = (ArtistContent) payload;
                Context context = (Context) extra;
                State state = stateTwo;
                LazyListScope listScope = (LazyListScope) value;
                return ArtistScreenKt.artistContentItems(contents, hapticFeedback, menuState, navController, this.scope, this.playerConnection, context, this.stateOne, state, listScope);
            }
            case 1: {
                // The casts in each branch throw ClassCastException if the constructor was given a
                // payload or extra of another type.
                List albums = (List) payload;
                State widthState = (State) this.extra;

                LazyListScope listScope = (LazyListScope) value;
                return HomeScreenKt.listSectionItems(albums, playerConnection, menuState, navController, hapticFeedback, scope, stateOne, stateTwo, widthState, listScope);
            }
            case 2: {
                HomeSection section = (HomeSection) payload;
                State widthState = (State) this.extra;
                LazyListScope listScope = (LazyListScope) value;
                return HomeScreenKt.homeSectionItems(section, playerConnection, menuState, navController, hapticFeedback, scope, stateOne, stateTwo, widthState, listScope);
            }
            default: {
                // Every kind other than 0, 1 and 2 lands here and treats payload as a
                // SimilarRecommendation.
                SimilarRecommendation recommendation = (SimilarRecommendation) payload;
                State widthState = (State) this.extra;
                LazyListScope listScope = (LazyListScope) value;
                return HomeScreenKt.similarRecommendationItems(recommendation, playerConnection, menuState, navController, hapticFeedback, scope, stateOne, stateTwo, widthState, listScope);
            }
        }
    }
}
