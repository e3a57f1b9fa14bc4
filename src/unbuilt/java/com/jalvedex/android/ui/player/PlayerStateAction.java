/*
 * Wraps a no-argument callback that forwards a MutableState, together with either a
 * PlayerConnection or a BottomSheetState, to one of four static handlers. The constructor used
 * decides the target type, and kind decides which handler reads it.
 */
package com.jalvedex.android.ui.player;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.BottomSheetState;

import unnamed.NullaryFunction;

public final class PlayerStateAction implements NullaryFunction {
    // Selects which of the shared lambda bodies invoke runs
    public final int kind;
    public final MutableState mutableState;
    public final Object target;

    /**
     * Fixes kind to 3, which reaches the default branch, the only one that casts target to
     * BottomSheetState.
     */
    public PlayerStateAction(BottomSheetState bottomSheetState, MutableState mutableState) {
        this.kind = 3;
        this.mutableState = mutableState;
        this.target = bottomSheetState;
    }

    /**
     * Only 0, 1 and 2 match the PlayerConnection branches; any other value sends invoke to the
     * default branch, which casts target to BottomSheetState.
     */
    public PlayerStateAction(int i, MutableState mutableState, PlayerConnection playerConnection) {
        this.kind = i;
        this.mutableState = mutableState;
        this.target = playerConnection;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PlayerKt$BottomSheetPlayer$25$1$4$controlsContent$1.e(this.mutableState, (PlayerConnection) this.target);
            case 1:
                return PlayerKt$BottomSheetPlayer$25$1$4$controlsContent$1.b(this.mutableState, (PlayerConnection) this.target);
            case 2:
                return PlayerKt$BottomSheetPlayer$25$1$4$controlsContent$1.f(this.mutableState, (PlayerConnection) this.target);
            default:
                return PlayerKt$BottomSheetPlayer$25$1$4$interactionButtons$1.a((BottomSheetState) this.target, this.mutableState);
        }
    }
}
