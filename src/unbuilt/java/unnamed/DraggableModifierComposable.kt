/*
 * A Compose lambda that takes a modifier, a composer and a change mask, and returns the modifier
 * with drag handling added. It remembers a composition-bound coroutine scope, a nullable
 * previous-offset state and a haptic flag. These are shared between a DisposableEffect keyed on
 * key and a pointerInput block keyed on key and enabled. Each callback is rebuilt only when one of
 * its captured inputs changes. Every startReplaceGroup is matched by an endReplaceGroup in nested
 * order, which the composer needs to keep its slot table aligned.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

class DraggableModifierComposable(
    @JvmField val key: Any?,
    @JvmField val onMove: Function0<*>,
    @JvmField val enabled: Boolean,
    @JvmField val dragState: DragConfig,
    @JvmField val onDrag: Function1<*, *>,
    @JvmField val onDragStopped: Function2<*, *, *>,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        composer.startReplaceGroup(1321786060)
        // The tracing calls are paired: the start runs only when tracing is active, and the end
        // runs under the same check below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1321786060, intValue, -1, "sh.calvin.reorderable.draggable.<anonymous> (draggable.kt:26)")
        }
        // The canceller is remembered so the same scope survives recompositions and is cancelled
        // when this call leaves the composition.
        var scopeHolder = composer.rememberedValue()
        if (scopeHolder == Composer.Empty) {
            val scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
            val canceller = CompositionScopedCoroutineScopeCanceller(scope)
            composer.updateRememberedValue(canceller)
            scopeHolder = canceller
        }
        val coroutineScope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope
        composer.startReplaceGroup(-98757340)
        var offsetHolder = composer.rememberedValue()
        if (offsetHolder == Composer.Empty) {
            // Both states are created only on first composition, with a null offset and haptic set
            // to false, and are then reused, so values written to them persist across
            // recompositions.
            offsetHolder = mutableStateOf<Any?>(null)
            composer.updateRememberedValue(offsetHolder)
        }
        val previousDragOffset = offsetHolder as MutableState<*>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-98754771)
        var hapticHolder = composer.rememberedValue()
        if (hapticHolder == Composer.Empty) {
            hapticHolder = mutableStateOf(false)
            composer.updateRememberedValue(hapticHolder)
        }
        val haptic = hapticHolder as MutableState<*>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-98752375)
        // Uses or instead of || so every changed call runs each time, because skipping one would
        // shift the composer's stored comparison values. changedInstance compares by identity and
        // changed by equality.
        val dragEffectBlock = composer.changedInstance(coroutineScope) or composer.changed(null) or composer.changed(onMove)
        var invoke = composer.rememberedValue()
        if (dragEffectBlock || invoke == Composer.Empty) {
            invoke = DragEffectBlock(onMove, haptic, previousDragOffset, coroutineScope)
            composer.updateRememberedValue(invoke)
        }
        @Suppress("UNCHECKED_CAST")
        val dragEffectBlock1 = invoke as Function1<DisposableEffectScope, DisposableEffectResult>
        composer.endReplaceGroup()
        // The effect is disposed and restarted only when key changes; a rebuilt block alone does
        // not restart it.
        EffectsKt.DisposableEffect(key, dragEffectBlock1, composer, 0)
        composer.startReplaceGroup(-98737076)
        val pointerInputBlock = composer.changed(enabled) or composer.changedInstance(dragState) or
            composer.changedInstance(coroutineScope) or composer.changed(null) or
            composer.changed(onDrag) or composer.changed(onMove) or
            composer.changed(onDragStopped)
        var invoke1 = composer.rememberedValue()
        if (pointerInputBlock || invoke1 == Composer.Empty) {
            val iw = DragPointerInputBlock(
                enabled,
                dragState,
                onDragStopped,
                onDrag,
                haptic,
                coroutineScope,
                previousDragOffset,
                onMove,
                null,
            )
            composer.updateRememberedValue(iw)
            invoke1 = iw
        }
        val fa = invoke1 as Function2<*, *, *>
        composer.endReplaceGroup()
        // pointerInput cancels and restarts its gesture block whenever key or enabled changes.
        val modifier1 = SuspendingPointerInputFilterKt.pointerInput(modifier, key, enabled, fa)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        composer.endReplaceGroup()
        return modifier1
    }
}
