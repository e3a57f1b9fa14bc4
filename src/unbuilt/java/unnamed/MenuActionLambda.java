/*
 * No-argument callback that runs one of three menu actions with the same context, nested callback
 * and media metadata, chosen by kind. Kind 0 and kind 1 go to two different player-menu functions,
 * and any other value goes to a song-menu function. Each call returns whatever the chosen function
 * returns.
 */
package unnamed;

import android.content.Context;

import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.menu.SaavnSongMenuKt;

public final class MenuActionLambda implements Callback {
    public final int kind;
    public final Context context;
    public final Callback callback;
    public final MediaMetadata metadata;

    public MenuActionLambda(final Context context, final Callback callback, final MediaMetadata metadata, final int kind) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
        this.metadata = metadata;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                return PlayerMenuKt.playerMenuAction(this.context, this.callback, this.metadata);
            }
            case 1: {
                return PlayerMenuKt.playerMenuItemAction(this.context, this.callback, this.metadata);
            }
            default: {
                return SaavnSongMenuKt.saavnSongMenuAction(this.context, this.callback, this.metadata);
            }
        }
    }
}
