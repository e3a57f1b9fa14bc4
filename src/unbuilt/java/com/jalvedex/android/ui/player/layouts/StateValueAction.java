/*
 * Produces a value from a captured MutableState through one of three static handlers chosen by
 * kind.
 */
package com.jalvedex.android.ui.player.layouts;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import unnamed.NullaryFunction;

public final class StateValueAction implements NullaryFunction {
    // Selects which of the shared lambda bodies invoke runs
    public final int kind;
    /**
     * Kinds 0 and 1 cast this to MutableFloatState, so for those kinds the constructor must
     * receive an object implementing both interfaces. Other kinds use it as a plain MutableState.
     */
    public final MutableState mutableState;

    public StateValueAction(MutableState mutableState, int i) {
        this.kind = i;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BloomePlayerLayoutKt$CoverImageWithVolumeControl$1$1.c((MutableFloatState) this.mutableState);
            case 1:
                return BloomePlayerLayoutKt$CoverImageWithVolumeControl$1$1.a((MutableFloatState) this.mutableState);
            default:
                return SpotifyPlayerLayoutKt$SpotifyPlayerLayout$9$1.a(this.mutableState);
        }
    }
}
