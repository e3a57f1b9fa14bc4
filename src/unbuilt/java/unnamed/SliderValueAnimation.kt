/*
 * Resets a slider's animation state and plays it. With no track the animation stops at once, and
 * an infinite speed jumps straight to endValue. Otherwise playLoop runs with the caller's job
 * passed in, and the finally block clears animating on every exit path.
 */
package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

suspend fun SliderValueAnimation(
    sliderState: SliderState2,
    iteration: Int,
    speed: Float,
    track: LambdaDispatcher2?,
    initialProgress: Float,
    timing: IterationTiming
) {
    sliderState.prepare(iteration)
    sliderState.repeatCount = Int.MAX_VALUE
    sliderState.reversed = false
    sliderState.current = speed
    sliderState.pendingValue = null
    sliderState.track = track
    sliderState.setTarget(initialProgress)
    sliderState.syncFrameRate = false
    sliderState.lastFrameTime = Long.MIN_VALUE
    if (track == null) {
        sliderState.animating = false
        return
    }
    // An infinite speed jumps straight to the end
    if (speed.isInfinite()) {
        sliderState.setTarget(sliderState.endValue)
        sliderState.animating = false
        sliderState.prepare(Int.MAX_VALUE)
        return
    }
    sliderState.animating = true
    try {
        // Ordinal 0 keeps normal cancellation. Ordinal 1 uses NonCancellable, so the loop runs to
        // its end even if the caller is cancelled. Any other ordinal throws.
        val context: CoroutineContext = when (timing.ordinal) {
            0 -> EmptyCoroutineContext
            1 -> NonCancellable
            else -> throw NoWhenBranchMatchedException()
        }
        // The caller's job is captured before switching context, so playLoop can still check it
        // inside NonCancellable.
        val parentJob = coroutineContext.job
        withContext(context) {
            sliderState.playLoop(timing, parentJob, iteration)
        }
        // After a NonCancellable run, this is where the caller's cancellation shows up as an
        // exception.
        coroutineContext.ensureActive()
    } finally {
        sliderState.animating = false
    }
}
