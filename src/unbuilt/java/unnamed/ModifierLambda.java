/*
 * Replays one of three composable calls that share the shape of a state object, a Modifier, a long
 * and two ints, selected by kind. invoke casts its first argument to Composer and unboxes its
 * second as changed flags, then forwards the five stored values. Kind 0 goes to
 * AndroidCursorHandle_androidKt.g with state as an OffsetProvider, kind 1 goes to
 * bottomSheetPageRecompose with the Modifier first, and any other kind goes to
 * musicWaveformRecompose with state as MediaMetadata.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.ui.component.BottomSheetPageKt;
import com.jalvedex.android.ui.component.BottomSheetPageState;
import com.jalvedex.android.ui.component.MusicWaveformKt;

public final class ModifierLambda implements SuspendFunction2 {
    public final int kind;
    public final Object state;
    public final Modifier extra;
    public final long seed;
    public final int index;
    public final int count;

    /**
     * The caller picks kind, and state must then be the type that kind's branch casts it to.
     */
    public ModifierLambda(Object programState, Modifier arg, long extraArg, int lineStart, int lineEnd, int kind) {
        this.kind = kind;
        this.state = programState;
        this.extra = arg;
        this.seed = extraArg;
        this.index = lineStart;
        this.count = lineEnd;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj1, Object obj2) {
        int changed = (Integer) obj2;
        Modifier modifier = this.extra;
        long seed = this.seed;
        int index = this.index;
        int count = this.count;
        switch (this.kind) {
            case 0:
                return AndroidCursorHandle_androidKt.g((OffsetProvider) this.state, modifier, seed, index, count, (Composer) obj1, changed);
            case 1:
                return BottomSheetPageKt.bottomSheetPageRecompose(modifier, (BottomSheetPageState) this.state, seed, index, count, (Composer) obj1, changed);
            default:
                return MusicWaveformKt.musicWaveformRecompose((MediaMetadata) this.state, modifier, seed, index, count, (Composer) obj1, changed);
        }
    }

    /**
     * Fixes kind at 1, so the BottomSheetPageState type is checked at compile time.
     */
    public ModifierLambda(Modifier obj, BottomSheetPageState arg, long extraArg, int lineStart, int lineEnd) {
        this.kind = 1;
        this.extra = obj;
        this.state = arg;
        this.seed = extraArg;
        this.index = lineStart;
        this.count = lineEnd;
    }
}
