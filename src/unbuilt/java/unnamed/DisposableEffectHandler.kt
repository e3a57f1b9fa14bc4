/*
 * Runs one of five actions chosen by caseId, casting the captured values as that case needs. Cases
 * 0 and 2 register a handle or flag with an EffectRegistry and return an EffectDisposer tagged 1
 * or 2; case 1 adds a media item to a snapshot list and returns a disposer for it; case 3 returns
 * a Boolean; other ids return Unit.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.launch

class DisposableEffectHandler(
    val caseId: Int,
    val capturedB: Any,
    val capturedC: Any,
    val capturedD: Any,
) {
    operator fun invoke(state: Any?): Any? = when (caseId) {
        0 -> run {
            (capturedB as EffectRegistry).register(
                capturedC as HasLifecycle,
                capturedD as EffectHandle,
            )
            EffectDisposer(capturedD, 1)
        }

        1 -> run {
            (capturedB as SnapshotStateList<MediaItem2>).add(capturedC as MediaItem2)
            ListEntryDisposer(capturedD as DialogNavigator, capturedC, capturedB)
        }

        2 -> run {
            (capturedB as EffectRegistry).register(
                capturedC as HasLifecycle,
                capturedD as FeatureFlag,
            )

            EffectDisposer(capturedD, 2)
        }

        // The item passes only if its rect overlaps capturedC, its key is in itemKeys and the
        // capturedD predicate accepts it.
        3 -> run {
            state as LazyItemHandle
            state as NodeScope
            (capturedB as ReorderState).let { reorderState ->
                reorderState.overlapPredicate(capturedC as Rect, Rect(state.offset().let { offset -> Offset(offset.x.toFloat(), offset.y.toFloat()) }, state.size().toSize())) && reorderState.itemKeys.contains(state.item.key) && (capturedD as (LazyItemHandle) -> Boolean)(state)
            }
        }
        else -> run {
            // capturedB is used as both SessionSink and SessionRef; the time reference is updated
            // only while the current time is below the span's time.
            if (TimeUtils.compare((capturedB as SessionSink).currentTime(), (capturedC as TimeSpan).time) < 0) {
                val update = AddTimeLambda(capturedC.time)
                capturedB.timeRef.updateAndGet { update.invoke(it) }
            }
            (capturedB as SessionRef).launch(block = TimeoutWaitLambda(capturedD as FrameClock, null, 1))
            Unit
        }
    }
}
