/*
 * Lets twelve scoped content lambdas share one three-argument function type, each closing over a
 * single Compose State. The variant, fixed at construction, picks the target. invoke casts the
 * first argument to the receiver that target expects, the second to Composer and the third to an
 * Integer, which it unboxes. The default branch is the exception: it takes a Float, an Offset and
 * a second Float with no Composer, and passes them with the state to TransformableStateKt.a.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.gestures.TransformableStateKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import com.jalvedex.android.ui.component.LocaleManagerKt;
import com.jalvedex.android.ui.menu.AlbumMenuKt;
import com.jalvedex.android.ui.player.PlayerKt;
import com.jalvedex.android.ui.player.ThumbnailKt;
import com.jalvedex.android.ui.player.layouts.BloomePlayerLayoutKt;
import com.jalvedex.android.ui.screens.artist.ArtistScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistSelectionScreenKt;
import com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreenKt;

public final class ScopeLambdaAdapter implements TernaryFunction {
    /**
     * Values 0 to 10 choose a composable target; any other value takes the default branch.
     */
    public final int variant;
    public final State state;

    public ScopeLambdaAdapter(int i, State state) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A variant paired with the wrong receiver type fails with ClassCastException at the cast,
        // before its target runs.
        switch (this.variant) {
            case 0:
                // Case 0 takes a BoxScope, cases 1 to 3 a RowScope, case 4 a SliderState, cases 5
                // and 6 a ColumnScope and cases 7 to 10 an AnimatedVisibilityScope.
                return AlbumMenuKt.albumMenuBoxContent(this.state, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return ArtistScreenKt.artistRowContent(this.state, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return ArtistScreenKt.artistTrailingRowContent(this.state, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return ArtistSelectionScreenKt.artistSelectionRowContent(this.state, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return BloomePlayerLayoutKt.sliderThumb(this.state, (SliderState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return LocalPlaylistScreenKt.playlistColumnContent(this.state, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return LocalPlaylistScreenKt.playlistDetailsColumnContent(this.state, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 7:
                return LocaleManagerKt.localeAnimatedContent(this.state, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 8:
                return PlayerKt.playerAnimatedContent(this.state, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 9:
                return PlayerKt.playerOverlayAnimatedContent(this.state, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 10:
                return ThumbnailKt.thumbnailAnimatedContent(this.state, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // Both Floats are unboxed, so a null first or third argument throws
                // NullPointerException.
                return TransformableStateKt.a(this.state, ((Float) obj).floatValue(), (Offset) obj2, ((Float) obj3).floatValue());
        }
    }
}
