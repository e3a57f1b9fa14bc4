/*
 * Binds a NavController, a DownloadViewModel and two ints so a downloads composable can be invoked
 * again through a two-argument callback. invoke receives a Composer and an Integer and passes
 * them, after the captured values, to DownloadsScreenKt, picking the screen or the list function
 * by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavController;
import com.jalvedex.android.ui.screens.DownloadsScreenKt;
import com.jalvedex.android.viewmodels.DownloadViewModel;

public final class DownloadsScreenLambda implements BinaryFunction {
    public final NavController scope;
    public final int kind;
    public final int firstIndex;
    public final int lastIndex;
    public final DownloadViewModel viewModel;

    public DownloadsScreenLambda(NavController actionHandler, DownloadViewModel downloadViewModel, int firstIndex, int lastIndex, int kind) {
        this.kind = kind;
        this.scope = actionHandler;
        this.viewModel = downloadViewModel;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls restartDownloadsScreen and every other value calls restartDownloadsList,
        // with identical arguments in the same order.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be an Integer, because unboxing a null here throws
                // NullPointerException.
                int intValue = ((Integer) obj2).intValue();
                return DownloadsScreenKt.restartDownloadsScreen(this.scope, this.viewModel, this.firstIndex, this.lastIndex, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return DownloadsScreenKt.restartDownloadsList(this.scope, this.viewModel, this.firstIndex, this.lastIndex, composer2, intValue2);
        }
    }
}
