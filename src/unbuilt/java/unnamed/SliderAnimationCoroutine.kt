/*
 * Starts or restarts a slider animation and records in animating that one is running.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.SliderAnimationCoroutine(
    sliderState: SliderState2,
    track: LambdaDispatcher2?,
    speed: Float,
    timing: IterationTiming,
    animating: MutableState<Boolean>,
){
    if(!animating.value){
        val currentTrack=sliderState.track
        // A pending value cancels the pending work through Checks and ends the call without
        // animating.
        val isDelayed=sliderState.pendingValue!=null
        if(isDelayed){
            Checks.cancelPending()
            return
        }

        // Both halves reduce to current being below zero, whatever the track is. A negative value
        // animates to 1, anything else to 0.
        val shouldDim=sliderState.current<0f &&currentTrack==null||currentTrack!=null&&sliderState.current<0f
        val newValue = if(shouldDim)1f else 0f
        val isFirst=newValue!=sliderState.previous
        sliderState.mutex.mutate{
            sliderState.animateTo(currentTrack,newValue,isFirst)
        }
    }
animating.value=true

val currentValue =sliderState.previous
// nextStep gives the iteration id passed to the animation, which runs under the state's mutex.
val stepsToPeriodicId=sliderState.nextStep()

sliderState.mutex.mutate{
    SliderValueAnimation(sliderState, stepsToPeriodicId, speed, track, currentValue, timing)
}
}
