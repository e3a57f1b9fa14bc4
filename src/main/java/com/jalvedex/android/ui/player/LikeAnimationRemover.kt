/*
 * Waits 1200 ms, then removes the given animation from the shared list by its id.
 */
package com.jalvedex.android.ui.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Корутина для удаления анимации лайка через 1.2 секунды
 */
internal suspend fun removeLikeAnimationAfterDelay(
    likeAnimations: MutableState<List<LikeAnimation>>,
    animation: LikeAnimation,
) {
    delay(1200)
    // The list is re-read after the delay, so entries added meanwhile are kept, and an id already
    // gone leaves the contents unchanged.
    likeAnimations.value = likeAnimations.value.filter { it.id != animation.id }
}
