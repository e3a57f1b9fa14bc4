/*
 * Two-argument callback that binds a list and an int. On invoke it casts its arguments to a
 * Composer and an Integer and forwards them, with the bound values, to one of eight screen content
 * functions. The variant fixed at construction decides which function runs. The two-argument
 * constructor always chooses the changelog one.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.component.ChangelogButtonKt;
import com.jalvedex.android.ui.screens.artist.ArtistSongsScreenKt;
import com.jalvedex.android.ui.screens.library.LibrarySongsScreenKt;
import com.jalvedex.android.ui.screens.playlist.AutoPlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.OnlinePlaylistScreenKt;
import com.jalvedex.android.ui.screens.playlist.TopPlaylistScreenKt;

import java.util.List;

public final class ScreenContentLambda11 implements fa1 {
    public final int changed;
    public final List items;
    /**
     * Values 0 to 6 map to the functions in the switch. Any other value runs
     * TopPlaylistScreenKt.itemsContent.
     */
    public final int variant;

    public ScreenContentLambda11(List items, int changed) {
        this.variant = 2;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.changed;
        Composer composer = (Composer) obj;
        // obj2 must be a non-null Integer. A null throws NullPointerException on unboxing, and any
        // other type throws ClassCastException.
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return ArtistSongsScreenKt.itemsContent(i, this.items, composer, intValue);
            case 1:
                return AutoPlaylistScreenKt.itemsContent(i, this.items, composer, intValue);
            case 2:
                return ChangelogButtonKt.itemsContent(i, this.items, composer, intValue);
            case 3:
                return LibrarySongsScreenKt.itemsContent(i, this.items, composer, intValue);
            case 4:
                return LocalPlaylistScreenKt.itemsContent(i, this.items, composer, intValue);
            case 5:
                return OnlinePlaylistScreenKt.itemsContent(i, this.items, composer, intValue);
            case 6:
                return OnlinePlaylistScreenKt.moreItemsContent(i, this.items, composer, intValue);
            default:
                return TopPlaylistScreenKt.itemsContent(i, this.items, composer, intValue);
        }
    }

    /**
     * Sets variant explicitly. For example, variant 6 makes invoke call
     * OnlinePlaylistScreenKt.moreItemsContent.
     */
    public ScreenContentLambda11(int changed, int variant, List items) {
        this.variant = variant;
        this.changed = changed;
        this.items = items;
    }
}
