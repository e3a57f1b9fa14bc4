/*
 * Defers a call to one of two album menu functions, passing the stored album, navigation
 * controller, dismiss callback and change flags along with the composer and int supplied at
 * invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavController;
import com.jalvedex.android.db.entities.Album;
import com.jalvedex.android.ui.menu.AlbumMenuKt;

public final class AlbumMenuLambda implements SuspendFunction2 {
    // Selects which album menu function invoke calls.
    public final int kind;
    public final Album album;
    public final NavController actionHandler;
    public final NullaryFunction onDismiss;
    public final int changed;

    public AlbumMenuLambda(Album album, NavController actionHandler, NullaryFunction onDismiss, int changed, int kind) {
        this.kind = kind;
        this.album = album;
        this.actionHandler = actionHandler;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // The second argument must be an Integer, and it is unboxed before dispatch.
        int intValue = ((Integer) obj2).intValue();
        // kind 0 selects restartAlbumMenu; every other value, not only 1, selects
        // restartAlbumMenuHeader.
        switch (kind) {
            case 0:
                return AlbumMenuKt.restartAlbumMenu(this.album, this.actionHandler, this.onDismiss, this.changed, composer, intValue);
            default:
                return AlbumMenuKt.restartAlbumMenuHeader(this.album, this.actionHandler, this.onDismiss, this.changed, composer, intValue);
        }
    }
}
