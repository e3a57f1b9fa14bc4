/*
 * Zero-argument callback that captures a NavController and an Artist and passes both to a
 * LibraryKt function. Its kind chooses the function: kind 0 calls t and any other value calls n.
 * Whatever that function returns is returned unchanged.
 */
package unnamed;

import androidx.navigation.NavController;
import com.jalvedex.android.db.entities.Artist;
import com.jalvedex.android.ui.component.LibraryKt;

public final class ArtistLibraryAction implements NullaryFunction {
    /**
     * Selects the target in invoke; it is fixed for the object's life.
     */
    public final int kind;
    public final NavController owner;
    public final Artist artist;

    public ArtistLibraryAction(final NavController owner, final Artist artist, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.artist = artist;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        Object o;
        switch (kind) {
            case 0: {
                o = LibraryKt.t(this.owner, this.artist);
                break;
            }
            default: {
                o = LibraryKt.n(this.owner, this.artist);
                break;
            }
        }
        return o;
    }
}
