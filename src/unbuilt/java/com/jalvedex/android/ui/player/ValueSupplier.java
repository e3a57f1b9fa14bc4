/*
 * Supplies a value on demand by passing a single captured object to one of three static handlers
 * chosen by kind.
 */
package com.jalvedex.android.ui.player;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import com.jalvedex.android.playback.PlayerConnection;

import unnamed.NullaryFunction;

public final class ValueSupplier implements NullaryFunction {
    // Selects which of the shared lambda bodies invoke runs
    public final int kind;
    /**
     * Must be a MutableState for kind 0, a PlayerConnection for kind 1 and a MutableFloatState
     * otherwise; the cast happens only when invoke runs.
     */
    public final Object target;

    public ValueSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PlayerKt$BottomSheetPlayer$25$1$4$interactionButtons$1.j((MutableState) this.target);
            case 1:
                return PlayerKt$BottomSheetPlayer$25$1$4$interactionButtons$1.d((PlayerConnection) this.target);
            default:
                return ThumbnailKt$Thumbnail$6$1$1$1.d((MutableFloatState) this.target);
        }
    }
}
