/*
 * Pairs a content callback with a MutableState and, when invoked with a Composer and an Integer,
 * forwards both to one of six dialog or header composables chosen by kind. kind comes straight
 * from the caller rather than from which constructor runs, so one class serves every screen in the
 * switch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.jalvedex.android.ui.component.SpotifyImportDialogKt;
import com.jalvedex.android.ui.component.YouTubeLinkDialogKt;
import com.jalvedex.android.ui.screens.AdvancedDownloadsScreenKt;
import com.jalvedex.android.ui.screens.NotificationScreenKt;
import com.jalvedex.android.ui.screens.library.LibraryAlbumsScreenKt;
import com.jalvedex.android.ui.screens.library.LibraryArtistsScreenKt;

public final class DialogContentRenderer implements SuspendFunction2 {
    public final int kind;
    public final NullaryFunction content;
    public final MutableState state;

    /**
     * kind is not range-checked: 0 to 4 pick the matching case, and every other value, negatives
     * included, falls to the link dialog in the default branch.
     */
    public DialogContentRenderer(NullaryFunction content, MutableState state, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int category = this.kind;
        switch (category) {
            case 0:
                return AdvancedDownloadsScreenKt.recomposeDownloadDialog(content, state, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return LibraryAlbumsScreenKt.recomposeSortHeader(content, state, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return LibraryArtistsScreenKt.recomposeSortHeader(content, state, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return NotificationScreenKt.recomposeClearDialog(content, state, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return SpotifyImportDialogKt.recomposeImportDialog(content, state, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return YouTubeLinkDialogKt.recomposeLinkDialog(content, state, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
