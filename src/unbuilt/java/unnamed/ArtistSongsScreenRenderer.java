/*
 * Captures a navigation controller, scroll behavior, view model and two paddings once, then
 * exposes them as a two-argument function object whose calls supply only a composer and change
 * flags.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import androidx.navigation.NavController;
import com.jalvedex.android.ui.screens.artist.ArtistSongsScreenKt;
import com.jalvedex.android.viewmodels.ArtistSongsViewModel;

/**
 * kind 0 calls recomposeScreen and any other kind calls recomposeScreenContent. Both get the
 * captured values unchanged plus the composer and the changed flags.
 */
public final class ArtistSongsScreenRenderer implements SuspendFunction2 {
    /**
     * Only 0 is treated specially, so every other value, negative ones included, reaches the
     * default branch.
     */
    public final int kind;
    public final NavController navigation;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final ArtistSongsViewModel viewModel;
    /**
     * Both paddings are passed through as plain ints with no checks or conversion.
     */
    public final int topPadding;
    public final int bottomPadding;

    /**
     * Kind is the last constructor argument although it is the first field, so callers must pass
     * it last.
     */
    public ArtistSongsScreenRenderer(
        final NavController navigation,
        final TopAppBarScrollBehavior scrollBehavior,
        final ArtistSongsViewModel viewModel,
        final int topPadding,
        final int bottomPadding,
        final int kind
    ) {
        this.kind = kind;
        this.navigation = navigation;
        this.scrollBehavior = scrollBehavior;
        this.viewModel = viewModel;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
    }

	@Override
	public final Object invoke(Object p0, Object p1) {
    Composer composer;
    int changed;

    // All fields are final, so a given instance always routes to the same target on every call.
    switch (kind) {
        case 0:
            composer = (Composer) p0;
            // p1 must be a non-null Integer. It is unboxed, and null throws NullPointerException.
            changed = (Integer) p1;
            return ArtistSongsScreenKt.recomposeScreen(
                navigation, scrollBehavior, viewModel, topPadding, bottomPadding,
                composer, changed
            );
        default:
            // A p0 that is not a Composer throws ClassCastException here before anything is
            // rendered.
            composer = (Composer) p0;
            changed = (Integer) p1;
            return ArtistSongsScreenKt.recomposeScreenContent(
                navigation, scrollBehavior, viewModel, topPadding, bottomPadding,
                composer, changed
            );
    }
}
}
