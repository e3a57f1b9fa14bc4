/*
 * Zero-argument function holding two other zero-argument functions and a kind. Invoking it hands
 * both functions, in constructor order, to one of seven helpers in AccountSwitchBottomSheetKt,
 * BloomeeImportDialogKt, PlayerMenuKt or YouTubePlaylistMenuKt, and returns that helper's result.
 */
package unnamed;

import com.jalvedex.android.ui.component.AccountSwitchBottomSheetKt;
import com.jalvedex.android.ui.component.BloomeeImportDialogKt;
import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.menu.YouTubePlaylistMenuKt;

public final class ArgsThunk implements NullaryFunction {
    public final int kind;
    public final NullaryFunction first;
    public final NullaryFunction second;

    /**
     * The kind is the last constructor argument; first and second keep their argument order when
     * they are forwarded.
     */
    public ArgsThunk(NullaryFunction nullaryFunction, NullaryFunction nullaryFunction2, int i) {
        this.kind = i;
        this.first = nullaryFunction;
        this.second = nullaryFunction2;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 are matched explicitly; any other value, such as 7 or -1, runs
        // runPlaylistMenuAction.
        switch (this.kind) {
            case 0:
                return AccountSwitchBottomSheetKt.invokeBoth(this.first, this.second);
            case 1:
                return AccountSwitchBottomSheetKt.invokeBothCallbacks(this.first, this.second);
            case 2:
                return BloomeeImportDialogKt.runImportCallbacks(this.first, this.second);
            case 3:
                return BloomeeImportDialogKt.runDismissCallbacks(this.first, this.second);
            case 4:
                return PlayerMenuKt.runMenuAction(this.first, this.second);
            case 5:
                return PlayerMenuKt.runMenuActionAndDismiss(this.first, this.second);
            default:
                return YouTubePlaylistMenuKt.runPlaylistMenuAction(this.first, this.second);
        }
    }
}
