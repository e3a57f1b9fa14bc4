/*
 * Maps an Offset through one of two static handlers chosen by kind. Nothing else is captured, so
 * instances with the same kind behave alike.
 */
package com.jalvedex.android.ui.player.layouts;

import androidx.compose.ui.geometry.Offset;

import unnamed.Function1;

public final class OffsetMapper implements Function1 {
    // Selects which of the shared lambda bodies invoke runs
    public final int kind;

    public OffsetMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BloomePlayerLayoutKt$CoverImageWithVolumeControl$1$1.d((Offset) obj);
            // Any nonzero kind uses this handler.
            default:
                return SpotifyPlayerLayoutKt$SpotifyPlayerLayout$10$1$2$1.b((Offset) obj);
        }
    }
}
