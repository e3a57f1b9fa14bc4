/*
 * Advances a rotation angle by one degree every five seconds until the receiving scope stops being
 * active.
 */
package com.jalvedex.android.ui.player

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.rotateWhileActive(rotationAnimation: MutableFloatState) {
    while (isActive) {
        // The modulo keeps the angle in [0, 360): for example, 359 + 1 wraps to 0.
        rotationAnimation.floatValue = (rotationAnimation.floatValue + 1f) % 360f
        delay(5000)
    }
}
