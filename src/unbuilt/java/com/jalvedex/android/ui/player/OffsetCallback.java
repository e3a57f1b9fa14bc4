/*
 * Routes an Offset callback to one of two static handlers, casting the untyped target to the type
 * that handler takes.
 */
package com.jalvedex.android.ui.player;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;

import unnamed.NullaryFunction;
import unnamed.Function1;

public final class OffsetCallback implements Function1 {
    // Selects which of the shared lambda bodies invoke runs
    public final int kind;
    /**
     * Must be a MutableFloatState for kind 0 and a NullaryFunction for any other kind; a mismatch
     * throws ClassCastException only when invoke runs.
     */
    public final Object target;

    public OffsetCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ThumbnailKt$Thumbnail$6$1$1$1.a((MutableFloatState) this.target, (Offset) obj);
            default:
                return ThumbnailKt$Thumbnail$6$1$2$2$1.c((NullaryFunction) this.target, (Offset) obj);
        }
    }
}
