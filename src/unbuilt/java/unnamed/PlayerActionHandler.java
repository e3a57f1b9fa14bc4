/*
 * One-argument function that takes a Boolean toggle value and forwards it, with a stored callback,
 * a streaming engine manager and three flags, to one of fourteen toggle handlers. kind picks the
 * handler: 0 to 3 go to the player, 4 to 11 to the player menu, 12 to the first player-settings
 * handler, and every other value to the second.
 */
package unnamed;

import com.jalvedex.android.streamingengines.StreamingEngineManager;
import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.player.PlayerKt;
import com.jalvedex.android.ui.screens.settings.PlayerSettingsKt;

public final class PlayerActionHandler implements UnaryFunction {
    public final int kind; // selects which toggle handler invoke() calls
    public final UnaryFunction callback;
    public final StreamingEngineManager manager;
    public final boolean flagA, flagB, flagC;

    public PlayerActionHandler(UnaryFunction callback, StreamingEngineManager manager,
                               boolean flagA, boolean flagB, boolean flagC, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.manager = manager;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing throws NullPointerException for a null value and ClassCastException for a
        // non-Boolean value, before any handler runs.
        boolean enabled = (Boolean) value;
        // Every handler receives the same arguments in the same order, with the toggle value last,
        // so switching kind changes only the target.
        switch (kind) {
            case 0:
                return PlayerKt.onFirstEngineToggle(callback, manager, flagA, flagB, flagC, enabled);
            case 1:
                return PlayerKt.onSecondEngineToggle(callback, manager, flagA, flagB, flagC, enabled);
            case 2:
                return PlayerKt.onThirdEngineToggle(callback, manager, flagA, flagB, flagC, enabled);
            case 3:
                return PlayerKt.onFourthEngineToggle(callback, manager, flagA, flagB, flagC, enabled);
            case 4:
                return PlayerMenuKt.onFirstEngineToggle(callback, manager, flagA, flagB, flagC, enabled);
            case 5:
                return PlayerMenuKt.onSecondEngineToggle(callback, manager, flagA, flagB, flagC, enabled);
            case 6:
                return PlayerMenuKt.onThirdEngineToggle(callback, manager, flagA, flagB, flagC, enabled);
            case 7:
                return PlayerMenuKt.onFourthEngineToggle(callback, manager, flagA, flagB, flagC, enabled);
            case 8:
                return PlayerMenuKt.onFifthEngineToggle(callback, manager, flagA, flagB, flagC, enabled);
            case 9:
                return PlayerMenuKt.onSixthEngineToggle(callback, manager, flagA, flagB, flagC, enabled);
            case 10:
                return PlayerMenuKt.onSeventhEngineToggle(callback, manager, flagA, flagB, flagC, enabled);
            case 11:
                return PlayerMenuKt.onEighthEngineToggle(callback, manager, flagA, flagB, flagC, enabled);
            case 12:
                return PlayerSettingsKt.onFirstEngineToggle(callback, manager, flagA, flagB, flagC, enabled);
            default:
                return PlayerSettingsKt.onSecondEngineToggle(callback, manager, flagA, flagB, flagC, enabled);
        }
    }
}
