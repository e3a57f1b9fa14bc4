/*
 * Turns a call that receives a MusicDatabase into a call to one of three static handlers, each
 * also given the MediaMetadata captured at construction. The fixed kind chooses the handler. The
 * argument is cast, so anything but a MusicDatabase throws ClassCastException.
 */
package com.jalvedex.android.ui.player;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.models.MediaMetadata;

import unnamed.Function1;

public final class MetadataDatabaseAction implements Function1 {
    // Selects which of the shared lambda bodies invoke runs
    public final int kind;
    public final MediaMetadata mediaMetadata;

    public MetadataDatabaseAction(MediaMetadata mediaMetadata, int i) {
        this.kind = i;
        this.mediaMetadata = mediaMetadata;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MiniPlayerKt$MiniPlayer$2$1.a((MusicDatabase) obj, this.mediaMetadata);
            case 1:
                return PlayerKt$BottomSheetPlayer$25$1$4$currentPlayerActions$11$1$1$1.b((MusicDatabase) obj, this.mediaMetadata);
            // Every kind besides 0 and 1 lands here.
            default:
                return PlayerKt$BottomSheetPlayer$25$1$4$interactionButtons$1.c((MusicDatabase) obj, this.mediaMetadata);
        }
    }
}
