/*
 * Captures a NavController, a TopAppBarScrollBehavior, an OnlinePlaylistViewModel and two ints so
 * a playlist composable can be invoked again through a two-argument callback. invoke takes a
 * Composer and an Integer and forwards everything to OnlinePlaylistScreenKt, where kind picks the
 * screen function or the content function.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import androidx.navigation.NavController;
import com.jalvedex.android.ui.screens.playlist.OnlinePlaylistScreenKt;
import com.jalvedex.android.viewmodels.OnlinePlaylistViewModel;

public final class OnlinePlaylistLambda implements BinaryFunction {
    public final int kind;
    public final NavController scope;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final OnlinePlaylistViewModel viewModel;
    /**
     * firstParam and secondParam pass through unchanged. They go after the view model and before
     * the Composer in both target calls.
     */
    public final int firstParam;
    public final int secondParam;

    public OnlinePlaylistLambda(NavController actionHandler, TopAppBarScrollBehavior topAppBarScrollBehavior, OnlinePlaylistViewModel onlinePlaylistViewModel, int firstParam, int secondParam, int kind) {
        this.kind = kind;
        this.scope = actionHandler;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.viewModel = onlinePlaylistViewModel;
        this.firstParam = firstParam;
        this.secondParam = secondParam;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls restartOnlinePlaylistScreen and every other value calls
        // restartOnlinePlaylistContent, with the same seven arguments in the same order.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The Integer is unboxed before the call, so a null second argument throws
                // NullPointerException.
                int intValue = ((Integer) obj2).intValue();
                return OnlinePlaylistScreenKt.restartOnlinePlaylistScreen(this.scope, this.scrollBehavior, this.viewModel, this.firstParam, this.secondParam, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return OnlinePlaylistScreenKt.restartOnlinePlaylistContent(this.scope, this.scrollBehavior, this.viewModel, this.firstParam, this.secondParam, composer2, intValue2);
        }
    }
}
