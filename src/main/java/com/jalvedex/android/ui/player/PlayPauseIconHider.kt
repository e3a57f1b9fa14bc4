package com.jalvedex.android.ui.player

import androidx.compose.runtime.MutableState

/**
 * Корутина для скрытия анимации play/pause через 1 секунду
 */
internal suspend fun hidePlayPauseIconAfterDelay(
    showPlayPauseIcon: MutableState<Boolean>,
) {
    // If the icon is already hidden, this returns at once without waiting. If this coroutine is
    // cancelled during the delay, the icon stays shown.
    if (showPlayPauseIcon.value) {
        kotlinx.coroutines.delay(1000)
        showPlayPauseIcon.value = false
    }
}
