/*
 * Packs nine unrelated suspend bodies into one function object: kind picks the branch, and first,
 * second and third are cast to whatever that branch needs, so each constructor must fill the slots
 * its kind reads. Kinds 0 to 4 treat the receiver as a CoroutineScope, and any kind outside 0 to 7
 * treats it as a FlowCollector. Only kind 3 can return something other than Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.session.IdleEventBroadcastReceiver
import io.github.jan.supabase.auth.user.UserSession
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

/**
 * Suspend block shared by several call sites; [kind] selects which one runs.
 */
class SuspendWrapperLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val timeoutTracker: TimeoutTracker?,
) : suspend (Any?) -> Any? {

    /**
     * Kind 1: once block ends, however it ends, the given scope is cancelled and the broadcast's
     * pendingResult is finished.
     */
    constructor(
        block: suspend CoroutineScope.() -> Unit,
        scope: CoroutineScope,
        result: BroadcastReceiver.PendingResult,
    ) : this(1, block, scope, result, null)

    constructor(registry: SubscriberRegistry, name: String) : this(6, null, registry, name, null)

    /**
     * Kind 7: the tracker goes in timeoutTracker, which no other kind reads.
     */
    constructor(
        tracker: TimeoutTracker,
        clock: WallClock,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Any?,
    ) : this(7, clock, scope, block, tracker)

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val auth = first as io.github.jan.supabase.auth.a
                val userSession = second as UserSession
                val refreshContext = third as RefreshContext

                val coroutineScope = receiver as CoroutineScope
                // Waits until 80% of the session's lifetime has passed.
                val issuedAt = userSession.expiresAt.plus(-userSession.expiresIn.seconds)
                val refreshAt = issuedAt.plus(userSession.expiresIn.seconds * 0.8)
                delay(refreshAt - Clock.System.now())
                // The refresh runs as a separate launch on coroutineScope, so this block ends
                // without waiting for it.
                coroutineScope.launch(
                    block = SessionRefreshLambda(auth, userSession, refreshContext, null, 0)
                )
            }

            1 -> {
                val block = first as suspend CoroutineScope.() -> Unit
                val coroutineScope = second as CoroutineScope
                val pendingResult = third as BroadcastReceiver.PendingResult

                try {
                    // Cancellation is rethrown so it still reaches the caller, while the inner
                    // finally cancels the scope on every path before pendingResult is finished.
                    try {
                        block.invoke(receiver as CoroutineScope)
                    } catch (ex: CancellationException) {
                        throw ex
                    } catch (ignored: Throwable) {
                        // Other failures are swallowed; the scope is still cancelled and the broadcast finished.
                    } finally {
                        coroutineScope.cancel()
                    }
                } finally {
                    // An IllegalStateException from finish is caught and dropped, so it cannot
                    // replace the block's outcome.
                    try {
                        pendingResult.finish()
                    } catch (ignored: IllegalStateException) {
                    }
                }
            }

            2 -> {
                val glanceAppWidgetReceiver = first as GlanceAppWidgetReceiver
                val context = second as Context
                val coroutineScope = receiver as CoroutineScope

                // The manager update comes first; then each id gets its own async, and awaitAll
                // waits for all of them, rethrowing the first failure.
                glanceAppWidgetReceiver.updateManager(coroutineScope, context)
                (third as IntArray).map { id ->
                    coroutineScope.async(
                        block = WidgetUpdateLambda(glanceAppWidgetReceiver, context, id, null)
                    )
                }.awaitAll()
            }

            3 -> {
                val context = first as Context
                val idleEvents = third as IdleEventSink
                val coroutineScope = receiver as CoroutineScope
                val idleEventBroadcastReceiver =
                    IdleEventBroadcastReceiver(IdleEventHandler(coroutineScope, idleEvents, 2))
                // Because the receiver is registered before checkIdleStatus, idle events raised
                // during the check or the block reach the handler.
                context.registerReceiver(idleEventBroadcastReceiver, IdleEventBroadcastReceiver.filter)
                // The block's value is returned, and the receiver is unregistered even if the
                // check or the block throws.
                return try {
                    idleEventBroadcastReceiver.checkIdleStatus(context)
                    (second as IdleAwareBlock).invoke()
                } finally {
                    context.unregisterReceiver(idleEventBroadcastReceiver)
                }
            }

            4 -> {
                val targetState = second as TransitionTarget
                val seekableTransitionState = first as SeekableTransitionState<TransitionTarget>
                // At the target state, the seek fraction plays back to 0 over that share of the
                // full duration: 300,000,000 ns gives l = 300 ms, so a fraction of 0.5 gets a 150
                // ms tween.
                if (seekableTransitionState.currentState != targetState) {
                    seekableTransitionState.animateTo(targetState)
                } else {
                    val l = (third as Transition<*>).totalDurationNanos / 1000000
                    val fraction = seekableTransitionState.fraction
                    val spec = tween<Float>((seekableTransitionState.fraction * l).toInt())
                    animate(
                        initialValue = fraction,
                        targetValue = 0.0f,
                        animationSpec = spec,
                        block = SeekFrameCallback(receiver as CoroutineScope, seekableTransitionState, targetState)
                    )
                }
            }

            5 -> {
                val block = second as suspend (Flow<Any?>) -> Unit
                val sendChannel = third as ProgressChannel
                // A disabled toggle returns before block runs, so no flow is handed out.
                if (!(first as ProgressToggle).isEnabled()) {
                    return Unit
                }
                // The flag is set only when the flow's collection completes; if block returns
                // without that happening, the error below is thrown.
                val atomicBoolean = CollectionFlag()
                block.invoke(
                    sendChannel.channel.consumeAsFlow().onCompletion(MarkCollectedAction(atomicBoolean, null))
                )
                if (atomicBoolean.collected) {
                    return Unit
                }
                error("You must collect the progress flow")
            }

            6 -> {
                val registry = second as SubscriberRegistry
                // Iterates a snapshot of the subscribers: an empty registry finishes with Unit,
                // and any entry leads to Checks.unreachable after its value is taken.
                val iterator = MapHelpers.snapshot(registry.subscribers).values.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    Checks.unreachable()
                }
            }

            7 -> {
                val scope = second as CoroutineScope
                val block = third as suspend CoroutineScope.() -> Any?
                val tracker = timeoutTracker!!

                while (true) {
                    // The deadline is re-read on each pass, so a newer value in the tracker moves
                    // the cutoff; at or past it, scope is cancelled with the block's hash code.
                    val deadline = (tracker.deadlineMillis.get() as Number).toLong()
                    if (deadline <= System.currentTimeMillis()) {
                        scope.cancel(BlockTimeoutException("Timed out of executing block.", block.hashCode()))
                        return Unit
                    }
                    delay(tracker.pollInterval())
                }
            }

            else -> {
                val collector = receiver as FlowCollector<Any?>
                val source = first as TableObserverSource
                val tableIds = second as IntArray
                // When addObserver returns true, the sync step runs on the database's coroutine
                // context before collection starts.
                if (source.observedTables.addObserver(tableIds)) {
                    val context = DatabaseContexts.coroutineContextFor(source.database, false)
                    withContext(context, TriggerSyncLambda(source, null, 8))
                }
                try {
                    source.invalidations.collectInto(
                        InvalidationCollector(IntHolder(0), collector, third as Array<String>, tableIds)
                    )
                } finally {
                    // The ids are removed on every exit, including failure or cancellation of the
                    // collection, even when addObserver returned false.
                    source.observedTables.removeObserver(tableIds)
                }
            }
        }
        return Unit
    }
}
