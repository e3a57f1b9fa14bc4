/*
 * Launches one child coroutine in this scope per like animation now in the list, and each one
 * later removes its own entry.
 */
package com.jalvedex.android.ui.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

/**
 * Эффект для запуска корутины удаления анимаций лайков
 */
internal fun kotlinx.coroutines.CoroutineScope.launchLikeAnimationRemovals(
    likeAnimations: MutableState<List<LikeAnimation>>,
) {
    // Iterates over the list as read at call time, so animations added afterwards get no removal
    // from this call.
    likeAnimations.value.forEach { animation ->
        launch {
            removeLikeAnimationAfterDelay(likeAnimations, animation)
        }
    }
}
