/*
 * Runs one of eight suspending actions selected by caseId, casting receiver, payload and extra as
 * each case needs. The cases pass a session-refresh lambda and a callback to a call on the
 * receiver, fill a scope value from a channel, emit a set of names, seek a transition to the
 * previous list entry, animate a reorder item toward a computed center, cancel a session with an
 * error cause, and collect constraint flows for a work spec; case 2 only throws.
 */
package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.work.impl.model.WorkSpec
import io.github.jan.supabase.auth.user.UserSession
import kotlin.concurrent.withLock
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class EffectCoroutine(
    val caseId: Int,
    val receiver: Any?,
    val payload: Any?,
    val extra: Any?,
) {
    suspend operator fun invoke() {
        when (caseId) {
            0 -> (receiver as io.github.jan.supabase.auth.a).j(
                SessionRefreshLambda(receiver, payload as UserSession, null, 2),
                SuspendCallback(receiver, payload, extra as PendingAction, null),
            )
            1 -> {
                val scope = payload as ContentScope
                val consumer = extra as ChannelConsumer
                val result = consumer.channel.tryReceive()
                // A value already in the channel is used at once; otherwise onEmpty runs first and
                // the coroutine then suspends on receive until a value arrives.
                scope.value = if (result.isSuccess) result.getOrThrow() else {
                    consumer.onEmpty()
                    consumer.channel.receive()
                }
            }
            2 -> error("Not implemented")
            3 -> {
                val collector = extra as FlowCollector2
                collector.flow.emit(
                    (payload as Array<String>).toSet(),
                )
                // Takes a snapshot of the registered entries under the lock.
                collector.cache.lock.withLock {
                    collector.cache.entries.values.toList()
                }
            }
            4 -> {
                val st = payload as State<*>
                val list = st.value as List<MediaItem2>
                // The list needs at least two entries or indexing fails; with three entries the
                // seek targets index 1.
                val previousEntry = list[list.size - 2]
                (receiver as SeekableTransitionState<MediaItem2>).seekTo(
                    fraction = (extra as MutableFloatState).floatValue,
                    targetState = previousEntry,
                )
            }
            5 -> {
                val delta = (payload as MutableState<Offset>).value - (receiver as ReorderHolder).offsetProvider.invoke()
                // Half the size is added to the delta, so delta (10, 20) with size 40 by 60 gives
                // center (30, 50).
                val center =
                    Offset(delta.x + (extra as MutableState<IntSize>).value.width / 2f, delta.y + extra.value.height / 2f)

                receiver.state.animateTo(receiver.index, center)
            }
            6 -> {
                // Cancels the session with the original error as the cause.
                (extra as SessionRef).cancel(
                    "Error in composition effect coroutine",
                    payload as Throwable,
                )
            }
            else -> {
                val workSpec = payload as WorkSpec
                // Only controllers whose hasConstraint accepts the spec get a callback flow;
                // repeated equal values are dropped before reaching the sink.
                CombinedFlow(
                    (receiver as DeferredCollector).items.filter { it.hasConstraint(workSpec) }
                        .map { constraintController ->
                            callbackFlow(CallbackFlowBuilder(constraintController, null, 3))
                        }.toTypedArray(),
                ).distinctUntilChanged().collect(
                    CollectorSink(extra as WorkSpecListener, workSpec, 1),
                )
            }
        }
    }
}
