/*
 * A two-argument callback that treats its arguments as a Composer and a boxed int. It forwards
 * them, after the captured NavController, view model, flags and extra, to renderBrowseScreen when
 * kind is 0 or to renderBrowseHeader otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavController;
import com.jalvedex.android.ui.screens.YouTubeBrowseScreenKt;
import com.jalvedex.android.viewmodels.YouTubeBrowseViewModel;

public final class YouTubeBrowseAction implements SuspendFunction2 {

    public final int kind;
    public final YouTubeBrowseViewModel viewModel;
    public final NavController modifier;
    public final int flags;
    public final int extra;

    public YouTubeBrowseAction(NavController actionHandler, YouTubeBrowseViewModel youTubeBrowseViewModel, int flags, int extra, int kind) {
        this.kind = kind;
        this.modifier = actionHandler;
        this.viewModel = youTubeBrowseViewModel;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // The second argument is unboxed, so null there throws NullPointerException. A
                // first argument that is not a Composer throws ClassCastException.
                return YouTubeBrowseScreenKt.renderBrowseScreen(modifier, viewModel, flags, extra, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return YouTubeBrowseScreenKt.renderBrowseHeader(modifier, viewModel, flags, extra, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
