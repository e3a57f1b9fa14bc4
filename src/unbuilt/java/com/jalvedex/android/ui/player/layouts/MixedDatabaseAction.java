/*
 * Dispatches a one-argument callback on kind. Kind 0 pairs a MutableFloatState target with an
 * Offset argument, and any other kind pairs a String target with a MusicDatabase argument.
 */
package com.jalvedex.android.ui.player.layouts;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;

import com.jalvedex.android.db.MusicDatabase;

import unnamed.Function1;

public final class MixedDatabaseAction implements Function1 {
    // Selects which of the shared lambda bodies invoke runs
    public final int kind;
    /**
     * Typed as Object because its real type depends on kind; both target and argument are cast
     * only inside invoke.
     */
    public final Object target;

    public MixedDatabaseAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MussiflyPremiumPlayerLayoutKt$MussiflyPremiumPlayerLayout$4$1.c((MutableFloatState) this.target, (Offset) obj);
            default:
                return SpotifyPlayerLayoutKt$SpotifyPlayerLayout$6$1$1.a((String) this.target, (MusicDatabase) obj);
        }
    }
}
