package kotlinx.coroutines

/**
 * Handler for cancellation of a [Job] or a cancellable operation.
 */
public interface CancelHandler: NotCompleted {
    /**
     * Invoked with the cancellation [cause].
     */
    public operator fun invoke(cause: Throwable?)
    
    /**
     * Wraps a user-supplied handler function as a [CancelHandler].
     */
    internal class UserSupplied(
        private val handler: (cause: Throwable?) -> Unit
    ) : CancelHandler {
        // The handler receives the cause unchanged, so it sees null when no cause was given.
        override fun invoke(cause: Throwable?) = handler(cause)
        // The suffix is this wrapper's own address rather than the handler's, so two wrappers of
        // one function print differently.
        override fun toString(): String = "CancelHandler.UserSupplied[${handler.classSimpleName}@${hexAddress}]"
    }
}
