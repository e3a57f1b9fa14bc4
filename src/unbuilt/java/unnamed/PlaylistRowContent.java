/*
 * Supplies top-bar action content for a row. invoke receives a RowScope, a Composer and a boxed
 * Integer and passes them on together with the captured state, context and mutable state.
 * caseIndex 0 routes to the auto-playlist screen's topBarActions, and any other value routes to
 * the top-playlist screen's.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.jalvedex.android.ui.screens.playlist.AutoPlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.TopPlaylistScreenKt;

public final class PlaylistRowContent implements ThreeArgFunction {
    public final int caseIndex;
    public final State state;
    public final Context context;
    public final MutableState mutableState;

    /**
     * The parameter order differs from the forwarding order: caseIndex comes first and state comes
     * last, while both targets take state first.
     */
    public PlaylistRowContent(int i7, Context context, MutableState mutableState, State state) {
        this.caseIndex = i7;
        this.state = state;
        this.context = context;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return AutoPlaylistScreenKt.topBarActions(this.state, this.context, this.mutableState, rowScope, composer, intValue);
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return TopPlaylistScreenKt.topBarActions(this.state, this.context, this.mutableState, rowScope2, composer2, intValue2);
        }
    }
}
