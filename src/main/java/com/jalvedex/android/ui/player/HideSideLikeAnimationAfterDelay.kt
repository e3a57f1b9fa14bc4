/*
 * Resets the side like animation flag to false after a short pause, but only when it is currently
 * set.
 */
package com.jalvedex.android.ui.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun hideSideLikeAnimationAfterDelay(showSideLikeAnimation: MutableState<Boolean>) {
    if (showSideLikeAnimation.value) {
        // The 400 ms pause suspends, so cancelling the caller's coroutine here skips the reset.
        delay(400)
        showSideLikeAnimation.value = false
    }
}
