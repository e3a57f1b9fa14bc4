/*
 * Forwards two stored callbacks, plus the row scope, composer and int supplied at invocation, to
 * one of three row action functions chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.screens.LocalMusicScreenKt;
import com.jalvedex.android.ui.screens.UserPlaylistListScreenKt;
import com.jalvedex.android.ui.screens.settings.PrivacySettingsKt;

public final class ScopedRowLambda implements ThreeArgFunction {
    // Selects which row content function invoke calls.
    public final int kind;
    public final NullaryFunction firstAction;
    public final NullaryFunction secondAction;

    /**
     * kind is the last parameter; the callbacks are stored in the order they are later forwarded.
     */
    public ScopedRowLambda(NullaryFunction firstAction, NullaryFunction secondAction, int kind) {
        this.kind = kind;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are cast before the switch, so a wrong argument type fails the same way
        // whatever kind is.
        int kind = this.kind;
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // kind 0 selects localMusicRowActions and 1 selects privacyRowActions; any other value
        // selects userPlaylistRowActions.
        switch (kind) {
            case 0:
                return LocalMusicScreenKt.localMusicRowActions(this.firstAction, this.secondAction, rowScope, composer, intValue);
            case 1:
                return PrivacySettingsKt.privacyRowActions(this.firstAction, this.secondAction, rowScope, composer, intValue);
            default:
                return UserPlaylistListScreenKt.userPlaylistRowActions(this.firstAction, this.secondAction, rowScope, composer, intValue);
        }
    }
}
