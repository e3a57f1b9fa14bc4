/*
 * Packs the arguments for one of two LazyListScope menu builders so they can be passed as a
 * one-argument function. invoke receives the scope and forwards the stored fields to the builder
 * that kind selects.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.navigation.NavController;
import com.jalvedex.android.ui.menu.YouTubeArtistMenuKt;
import com.jalvedex.android.ui.menu.YouTubeSongMenuKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class LazyMenuContent implements Function1 {
    public final int kind;
    /**
     * The three Object fields change type with kind. For 0 they must be a List, a NavController
     * and a NullaryFunction; otherwise they must be a CoroutineScope, a Context and an ArtistInfo.
     * A mismatch fails with a ClassCastException in invoke.
     */
    public final Object entries;
    public final Object result;
    public final State menuState;
    public final Object track;

    public LazyMenuContent(Object entries, Object result, State state, Object track, int kind) {
        this.kind = kind;
        this.entries = entries;
        this.result = result;
        this.menuState = state;
        this.track = track;
    }

    // kind 0 builds the song menu items, any other kind the artist menu items
    @Override
    public final Object invoke(Object receiver) {
        switch (kind) {
            case 0:
                return YouTubeSongMenuKt.m(
                    (List) this.entries,
                    (NavController) this.result,
                    (MutableState) menuState,
                    (NullaryFunction) track,
                    (LazyListScope) receiver);
            default:
                return YouTubeArtistMenuKt.h(
                    (CoroutineScope) this.entries,
                    (Context) this.result,
                    menuState,
                    (ArtistInfo) track,
                    (LazyListScope) receiver);
        }
    }
}
