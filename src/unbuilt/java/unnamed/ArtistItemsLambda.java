/*
 * Captures a navigation controller, a top app bar scroll behavior, a view model and two int flags
 * at construction. On each two-argument invoke it casts its arguments to a Composer and an int and
 * forwards everything to one of two ArtistItemsScreenKt functions, chosen by variant, returning
 * that function's result unchanged.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import androidx.navigation.NavController;
import com.jalvedex.android.ui.screens.artist.ArtistItemsScreenKt;
import com.jalvedex.android.viewmodels.ArtistItemsViewModel;

/**
 * Restart lambda for recomposition; variant 0 restarts the screen, any other value the content.
 */
public final class ArtistItemsLambda implements SuspendFunction2 {

    /**
     * Fixed at construction and only compared with 0, so 1 or any other number selects the content
     * call.
     */
    public final int variant;

    public final NavController actionHandler;

    public final TopAppBarScrollBehavior scrollBehavior;

    public final ArtistItemsViewModel viewModel;

    /**
     * Both flag ints are passed through unchanged on each restart.
     */
    public final int changedFlags;

    public final int defaultFlags;

    public ArtistItemsLambda(NavController actionHandler, TopAppBarScrollBehavior topAppBarScrollBehavior, ArtistItemsViewModel artistItemsViewModel, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.actionHandler = actionHandler;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.viewModel = artistItemsViewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The captured fields always precede the composer and int in the forwarded call, in the same
     * order for both cases.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be a non-null Integer; a null unboxes to a
                // NullPointerException, and another type fails the cast.
                int iIntValue = (Integer) obj2;
                return ArtistItemsScreenKt.restartArtistItemsScreen(this.actionHandler, this.scrollBehavior, this.viewModel, this.changedFlags, this.defaultFlags, composer, iIntValue);
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                return ArtistItemsScreenKt.restartArtistItemsContent(this.actionHandler, this.scrollBehavior, this.viewModel, this.changedFlags, this.defaultFlags, composer2, iIntValue2);
        }
    }
}
