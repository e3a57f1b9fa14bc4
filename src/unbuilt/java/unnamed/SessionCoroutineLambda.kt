/*
 * Runs one of nine branches chosen by variant, each acting on the object in subject and each
 * suspending at most once. A caller goes through invoke, which makes a fresh copy through create
 * and starts it. The copy's invokeSuspend sets label to 1 before its suspending call, so a later
 * resume carrying that call's result reaches the finishing path. Variant 6 holds a SessionWorker's
 * session lock while it runs a variant-5 block. The other branches complete a future, run a task,
 * update a widget data store, collect an auth status flow, wait on an update flow, run an
 * animation or execute an action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.glance.session.SessionWorker
import androidx.work.CoroutineWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take

/** Body shared by several suspend blocks; [variant] selects the one that runs on [subject]. */
final class SessionCoroutineLambda(
    @JvmField var subject: Any?,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int
) : SuspendLambda(2, completion), TwoArgLambda {

    /**
     * Builds variant 6 around a SessionWorker; the scope argument is not stored, so create can
     * rebuild the copy with a null scope and lose nothing.
     */
    constructor(worker: SessionWorker, scope: SessionScope?, completion: Continuation<Any?>?) : this(worker, completion, 6)

    /**
     * Builds variant 5 with a null subject; create later puts the lock scope passed as value into
     * subject.
     */
    constructor(scope: SessionScope?, completion: Continuation<Any?>?) : this(null, completion, 5)

    /** Index of the suspension point to resume from. */
    @JvmField
    var label: Int = 0

    /**
     * Returns a new instance of the same variant with label 0, so every invocation starts its body
     * from the beginning. The subject is carried over through a cast that throws if it does not
     * match the variant. Only variant 5 takes value as its subject; every other variant ignores
     * value.
     */
    public final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        when (this.variant) {
            0 -> return SessionCoroutineLambda(this.subject as CoroutineWorker, next, 0)
            1 -> return SessionCoroutineLambda(this.subject as SuspendTask, next, 1)
            2 -> return SessionCoroutineLambda(this.subject as Context, next, 2)
            3 -> return SessionCoroutineLambda(this.subject as BlendModeHolder, next, 3)
            4 -> return SessionCoroutineLambda(this.subject as AlarmScheduler, next, 4)
            5 -> {
                val lambda = SessionCoroutineLambda(null, next)
                lambda.subject = value
                return lambda
            }
            6 -> return SessionCoroutineLambda(this.subject as SessionWorker, null, next)
            7 -> return SessionCoroutineLambda(this.subject as ShimmerParams, next, 7)
            else -> return SessionCoroutineLambda(this.subject as ActionRunner, next, 8)
        }
    }

    /**
     * Casts the receiver to SessionLockScope for variant 5 and to CoroutineScope otherwise, then
     * starts a fresh copy with a Unit result and returns whatever that first run returns, such as
     * Unit or COROUTINE_SUSPENDED. For example, variant 2 invoked with any scope copies its
     * Context and begins the widget-store update.
     */
    public final override fun invoke(receiver: Any?, completion: Any?): Any? {
        when (this.variant) {
            5 -> return (create(receiver as SessionLockScope, completion as Continuation<*>) as SessionCoroutineLambda)
                .invokeSuspend(Result.success(Unit))
            else -> return (create(receiver as CoroutineScope, completion as Continuation<*>) as SessionCoroutineLambda)
                .invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * In every branch, label 0 means a first run: it rethrows a failed input and sets label to 1
     * before the suspending call. Label 1 means a resume: it rethrows a failure of that call and
     * otherwise finishes. Any other label reports an illegal state and returns null.
     */
    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.variant) {
            0 -> {
                val c: CoroutineWorker = this.subject as CoroutineWorker
                // The future is read before the label check, so both a first run and a resume
                // complete the same object.
                val f: JvmFuture = c.f
                val label = this.label
                var value: Any? = result.value
                // A failed input at label 0 is rethrown here, outside the try, so it reaches the
                // caller instead of the future.
                if (label == 0) {
                    ResultChecks.throwIfFailure(value)
                } else if (label != 1) {
                    CoroutineFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (label == 0) {
                        this.label = 1
                        value = c.f(this)
                        if (value === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    } else {
                        ResultChecks.throwIfFailure(value)
                    }
                    // Reached directly when the call returns without suspending, or after a
                    // resume. A value that is not a ResultValue makes the cast throw, which lands
                    // in the catch.
                    f.setResult(value as ResultValue)
                } catch (e: Throwable) {
                    // A throw from the call, from a failed resume result or from the cast fails
                    // the future, while the coroutine itself still returns Unit.
                    f.setFailure(e)
                }
                return Unit
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        CoroutineFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result.value)
                } else {
                    ResultChecks.throwIfFailure(result.value)
                    val c: SuspendTask = this.subject as SuspendTask
                    this.label = 1
                    // The task runs with this object as its continuation, so its result comes back
                    // at label 1, where it is checked and then dropped.
                    if (c.invoke(this) === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                return Unit
            }
            2 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        CoroutineFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result.value)
                } else {
                    ResultChecks.throwIfFailure(result.value)
                    val c: Context = this.subject as Context
                    val lc = WidgetProviderRegistry(c)
                    this.label = 1
                    val packageName: String = c.packageName
                    // Example: with packageName "p", providers with classes "p.A" and "p.B" in
                    // package "p" and "q.C" in package "q" give the set {"p.A", "p.B"}; the Set
                    // also drops duplicates.
                    val installedProviders: List<AppWidgetProviderInfo> = lc.appWidgetManager.installedProviders
                    // Class names of this app's own widget providers
                    val classNames = installedProviders
                        .filter { info -> info.provider.packageName == packageName }
                        .map { info -> info.provider.className }
                        .toSet()
                    // updateData passes the stored data through ProviderNamesUpdate built from
                    // these class names, and this lambda resumes at label 1 once the update
                    // finishes.
                    val dataStore = lc.widgetStore.value as DataStore<Any?>
                    val transform = ProviderNamesUpdate(classNames, null) as suspend (Any?) -> Any?
                    val outcome = (suspend { dataStore.updateData(transform) }).startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                return Unit
            }
            3 -> {
                val c: BlendModeHolder = this.subject as BlendModeHolder
                val label = this.label
                if (label == 0) {
                    ResultChecks.throwIfFailure(result.value)
                    // If the "auth" entry is missing, is not an AuthModule, or h is null, the
                    // branch returns Unit at once without suspending.
                    val registry: PluginRegistry = (c.client as BackendClient).pluginRegistry
                    val plugins = registry.plugins as LinkedHashMap<*, *>
                    val plugin = plugins["auth"] as? AuthModule ?: return Unit
                    val statusFlow: SharedFlow<*> = (plugin as io.github.jan.supabase.auth.a).h ?: return Unit
                    // AuthStatusCollector is built from the holder and 0, and receives each value
                    // the shared flow emits.
                    val collector = AuthStatusCollector(c, 0)
                    this.label = 1
                    val outcome = (suspend { statusFlow.collect(collector) }).startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                } else {
                    if (label != 1) {
                        CoroutineFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result.value)
                }
                // Collecting a shared flow never finishes normally
                Unreachable.raise()
                return null
            }
            4 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        CoroutineFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result.value)
                } else {
                    ResultChecks.throwIfFailure(result.value)
                    // take(2) ends collection after two values, which are dropped, so this branch
                    // only waits for two updates, or for fewer if the flow ends first.
                    val flow: Flow<*> = (this.subject as AlarmScheduler).updates.take(2)
                    this.label = 1
                    val outcome = (suspend { flow.collect() }).startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                return Unit
            }
            5 -> {
                val label = this.label
                if (label == 0) {
                    ResultChecks.throwIfFailure(result.value)
                    val scope = this.subject as SessionLockScope
                    // This block always fails on its first run
                    throw NullPointerException()
                }
                if (label == 1) {
                    ResultChecks.throwIfFailure(result.value)
                    return Unit
                }
                CoroutineFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            6 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        CoroutineFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result.value)
                } else {
                    ResultChecks.throwIfFailure(result.value)
                    val lock: SessionLock = (this.subject as SessionWorker).j
                    // A variant-5 block whose subject stays null until invoke passes a
                    // SessionLockScope receiver through create.
                    val block = SessionCoroutineLambda(null, null)
                    this.label = 1
                    // Runs the block while holding the worker's session lock; this lambda resumes
                    // at label 1 once withLock returns.
                    if ((lock as SessionLockImpl).withLock(block, this) === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                return Unit
            }
            7 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        CoroutineFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result.value)
                } else {
                    ResultChecks.throwIfFailure(result.value)
                    val c: ShimmerParams = this.subject as ShimmerParams
                    this.label = 1
                    // Animates towards 1.0f with the holder's animationSpec, so the branch
                    // finishes only when animateTo returns or throws.
                    val outcome = (suspend { c.animatable.animateTo(1.0f, c.animationSpec) })
                        .startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        CoroutineFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result.value)
                } else {
                    ResultChecks.throwIfFailure(result.value)
                    val c: ActionRunner = this.subject as ActionRunner
                    this.label = 1
                    // The action runs with this object as its continuation; its resume result is
                    // checked for failure and then dropped.
                    if (c.execute(this) === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
