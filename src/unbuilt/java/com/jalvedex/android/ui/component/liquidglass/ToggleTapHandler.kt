/*
 * Flips a toggle on each tap by reporting the negation of the current selection.
 */
package com.jalvedex.android.ui.component.liquidglass

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ToggleTapHandler(
    private val onSelect: (Boolean) -> Unit,
    private val selected: () -> Boolean,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures {
            // selected is called at tap time rather than captured, so taps alternate without
            // recreating the handler.
            onSelect(!selected())
        }
    }
}
