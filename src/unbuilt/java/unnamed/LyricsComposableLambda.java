/*
 * Bundles a MutableState, a MediaMetadata and a MenuState into a three-argument function that is
 * called with a ColumnScope, a Composer and an int. It forwards all six values to one of two
 * LyricsKt functions, picked by lambdaId.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.ui.component.LyricsKt;
import com.jalvedex.android.ui.component.MenuState;

public final class LyricsComposableLambda implements ThreeArgFunction {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int lambdaId;
    public final MediaMetadata metadata;
    public final MenuState menuState;
    public final MutableState state;

    public LyricsComposableLambda(MutableState mutableState, MediaMetadata mediaMetadata, MenuState menuState, int i) {
        this.lambdaId = i;
        this.state = mutableState;
        this.metadata = mediaMetadata;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are cast without checks, so other types raise ClassCastException. Any id
        // other than 0 runs the second function.
        switch (this.lambdaId) {
            case 0:
                return LyricsKt.k(this.state, this.metadata, this.menuState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return LyricsKt.d0(this.state, this.metadata, this.menuState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
