/*
 * Captures a coroutine scope, a context and media metadata as a no-argument function whose kind
 * picks one of two player-menu actions.
 */
package unnamed;

import android.content.Context;

import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.ui.menu.PlayerMenuKt;

import kotlinx.coroutines.CoroutineScope;

public final class PlayerMenuLambda implements NullaryFunction {
    public final int kind;
    public final CoroutineScope scope;
    public final Context context;
    public final MediaMetadata metadata;

    public PlayerMenuLambda(CoroutineScope scope, Context context, MediaMetadata metadata, int id) {
        this.kind = id;
        this.scope = scope;
        this.context = context;
        this.metadata = metadata;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls metadataAction; any other value calls metadataSecondaryAction with the same
        // three captured values.
        switch(this.kind) {
            case 0: {
                return PlayerMenuKt.metadataAction(this.scope, this.context, this.metadata);
            }
            default: {
                return PlayerMenuKt.metadataSecondaryAction(this.scope, this.context, this.metadata);
            }
        }
    }
}
