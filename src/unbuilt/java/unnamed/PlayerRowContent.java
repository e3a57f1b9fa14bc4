/*
 * Lets one ComposeFunction3 type draw any of three player button rows. Kind, fixed at
 * construction, selects the layout function, which receives the stored actions and state plus the
 * row scope, the composer and an Integer passed to invoke.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.player.layouts.MussiflyPremiumPlayerLayoutKt;
import com.jalvedex.android.ui.player.layouts.PlayerActions;
import com.jalvedex.android.ui.player.layouts.PlayerState;
import com.jalvedex.android.ui.player.layouts.SpotifyPlayerLayoutKt;

public final class PlayerRowContent implements ComposeFunction3 {
    public final PlayerState state;
    public final PlayerActions actions;
    public final int kind;

    public PlayerRowContent(PlayerActions actions, PlayerState state, int kind) {
        this.kind = kind;
        this.actions = actions;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object i) {
        // Kind 0 calls renderLikeDownloadButtons, 1 calls soundSettingsAndDownloadButtons, and any
        // other value calls shuffleRepeatLikeButtons. Each branch casts its arguments, so a wrong
        // scope, a wrong composer or a non-Integer third argument throws ClassCastException.
        switch (kind) {
            case 0:
                RowScope rowScope = (RowScope) scope;
                return MussiflyPremiumPlayerLayoutKt.renderLikeDownloadButtons(actions, state, rowScope, (Composer) composer, (Integer) i);
            case 1:
                RowScope rowScope2 = (RowScope) scope;
                return SpotifyPlayerLayoutKt.soundSettingsAndDownloadButtons(actions, state, rowScope2, (Composer) composer, (Integer) i);
            default:
                RowScope rowScope3 = (RowScope) scope;
                return SpotifyPlayerLayoutKt.shuffleRepeatLikeButtons(actions, state, rowScope3, (Composer) composer, (Integer) i);
        }
    }
}
