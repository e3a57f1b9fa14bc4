/*
 * Bundles a layout direction, a coroutine scope, two State values, a MutableFloatState and an
 * Animatable. A callback taking a PointerInputChange and a Float then passes all of them to one
 * static handler. There is no kind field, so every call takes the same path.
 */
package com.jalvedex.android.ui.player;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.LayoutDirection;

import kotlinx.coroutines.CoroutineScope;

import unnamed.SuspendFunction2;

public final class MiniPlayerDragListener implements SuspendFunction2 {
    public final Animatable animatable;
    public final MutableFloatState mutableFloatState;
    public final CoroutineScope coroutineScope;
    public final State state;
    public final State state2;
    public final LayoutDirection layoutDirection;

    /**
     * The parameter order differs from the field order, so callers pass the layout direction first
     * and the Animatable last.
     */
    public MiniPlayerDragListener(LayoutDirection layoutDirection, CoroutineScope coroutineScope, State state, State state2, MutableFloatState mutableFloatState, Animatable animatable) {
        this.animatable = animatable;
        this.mutableFloatState = mutableFloatState;
        this.coroutineScope = coroutineScope;
        this.state = state;
        this.state2 = state2;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument throws NullPointerException during unboxing, before the handler
        // runs.
        return MiniPlayerKt$MiniPlayer$1$5$1.c(this.layoutDirection, this.coroutineScope, this.state, this.state2, this.mutableFloatState, this.animatable, (PointerInputChange) obj, ((Float) obj2).floatValue());
    }
}
