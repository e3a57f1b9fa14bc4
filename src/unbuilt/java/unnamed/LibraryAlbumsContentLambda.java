/*
 * Captures the arguments of the library albums screen and re-runs the screen through one of two
 * restart calls chosen by $id, when invoked with a Composer and an Integer. $$changed and $$dirty1
 * are stored as given and passed on unchanged. The second argument is unboxed, so it must be a
 * non-null Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.screens.library.LibraryAlbumsScreenKt;
import com.jalvedex.android.viewmodels.LibraryAlbumsViewModel;

public final class LibraryAlbumsContentLambda implements fa1 {
    public final int $id;
    public final qp2 $items;
    public final p91 $onManageAddToPlaylistClick;
    public final LibraryAlbumsViewModel $viewModel;
    public final int $$changed;
    public final int $$dirty1;

    public LibraryAlbumsContentLambda(qp2 items, p91 onManageAddToPlaylistClick, LibraryAlbumsViewModel libraryAlbumsViewModel, int changed, int dirty, int id) {
        this.$id = id;
        this.$items = items;
        this.$onManageAddToPlaylistClick = onManageAddToPlaylistClick;
        this.$viewModel = libraryAlbumsViewModel;
        this.$$changed = changed;
        this.$$dirty1 = dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                return LibraryAlbumsScreenKt.restartLibraryAlbumsScreen(this.$items, this.$onManageAddToPlaylistClick, this.$viewModel, this.$$changed, this.$$dirty1, (Composer) obj, ((Integer) obj2).intValue());
            // Any $id other than 0 uses the on-return variant. Both branches pass the same
            // captured values in the same order.
            default:
                return LibraryAlbumsScreenKt.restartLibraryAlbumsScreenOnReturn(this.$items, this.$onManageAddToPlaylistClick, this.$viewModel, this.$$changed, this.$$dirty1, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
