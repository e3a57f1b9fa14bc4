/*
 * Captures two song lists, two content callbacks and two ints so the selection menu composable can
 * be invoked again through a two-argument callback that takes a Composer and an Integer. kind
 * selects the menu function or the items function in SelectionSongsMenuKt.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.menu.SelectionSongsMenuKt;

import java.util.List;

public final class SelectionSongsMenuLambda implements BinaryFunction {
    public final int kind;
    public final List playlistSongs;
    public final List songs;
    public final NullaryFunction trailingContent;
    public final NullaryFunction headerContent;
    public final int count;
    public final int index;

    /**
     * The constructor order (songs, headerContent, trailingContent, playlistSongs, count, index,
     * kind) differs from the field declaration order. invoke passes the values in constructor
     * order.
     */
    public SelectionSongsMenuLambda(List songs, NullaryFunction headerContent, NullaryFunction trailingContent, List playlistSongs, int count, int index, int kind) {
        this.kind = kind;
        this.songs = songs;
        this.headerContent = headerContent;
        this.trailingContent = trailingContent;
        this.playlistSongs = playlistSongs;
        this.count = count;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls restartSelectionSongsMenu and every other value calls
        // restartSelectionSongsMenuItems, with identical arguments.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return SelectionSongsMenuKt.restartSelectionSongsMenu(this.songs, this.headerContent, this.trailingContent, this.playlistSongs, this.count, this.index, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return SelectionSongsMenuKt.restartSelectionSongsMenuItems(this.songs, this.headerContent, this.trailingContent, this.playlistSongs, this.count, this.index, composer2, intValue2);
        }
    }
}
