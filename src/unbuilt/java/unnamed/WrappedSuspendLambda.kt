package unnamed

/**
 * Each invoke call runs the wrapped function again.
 */
class WrappedSuspendLambda(
    val kind: Int,
    val lambda: suspend () -> Any?
) {
    // Both kinds run the wrapped function and hand back its result
    suspend fun invoke(scope: EmitterScope): Any? = lambda()
}
