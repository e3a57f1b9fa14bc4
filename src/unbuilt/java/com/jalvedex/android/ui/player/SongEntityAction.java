/*
 * Casts its single argument to SongEntity and passes it to one static handler; it captures no
 * state.
 */
package com.jalvedex.android.ui.player;

import com.jalvedex.android.db.entities.SongEntity;

import unnamed.Function1;

public final class SongEntityAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return PlayerKt$BottomSheetPlayer$25$1$4$currentPlayerActions$11$1$1$1.a((SongEntity) obj);
    }
}
