/*
 * Moves a seekable transition. A positive fraction seeks to that point, exactly zero snaps to
 * item, and a negative or NaN fraction does nothing, since both comparisons are false.
 */
package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import kotlinx.coroutines.CoroutineScope

class SeekOrSnapLambda(
    private val fraction: Float,
    private val state: SeekableTransitionState<MediaItem2>,
    private val item: MediaItem2
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        if (fraction > 0f) {
            state.seekTo(fraction)
        }
        if (fraction == 0.0f) {
            state.snapTo(item)
        }
    }
}
