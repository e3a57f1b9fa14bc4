/*
 * Captures the arguments of a mini player composable call so the call can be replayed later
 * through invoke with a Composer and an int. The kind field picks which of two MiniPlayerKt
 * functions receives them. Every other captured value is forwarded unchanged, in a fixed order,
 * followed by the composer and the int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.common.PlaybackException;

import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.ui.player.MiniPlayerKt;

public final class MiniPlayerComposeLambda implements SuspendFunction2 {
    /**
     * A value of 0 routes to j, and every other value routes to r.
     */
    public final int kind;
    public final MediaMetadata metadata;
    public final PlaybackException error;
    public final int changed;
    public final Modifier modifier;
    public final int changedBits;

    public MiniPlayerComposeLambda(MediaMetadata metadata, PlaybackException error, Modifier modifier, int changed, int changedBits, int kind) {
        this.kind = kind;
        this.metadata = metadata;
        this.error = error;
        this.modifier = modifier;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // The second argument is unboxed from an Integer, so a null or a value of
                    // another type fails at this point.
                    int intValue = (Integer) changedObject;
                    return MiniPlayerKt.j(metadata, error, modifier, changed, changedBits, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Same arguments and order as the kind 0 branch; only the target function
                    // differs.
                    return MiniPlayerKt.r(metadata, error, modifier, changed, changedBits, composer, intValue);
                }
        }
    }
}
