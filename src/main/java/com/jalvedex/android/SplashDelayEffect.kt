/*
 * Hides the splash screen by clearing its flag 1.2 seconds after starting.
 */
package com.jalvedex.android

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class SplashDelayEffect(
    private val showSplash: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        delay(1_200)
        showSplash.value = false
    }
}
