/*
 * Applies block to the source exposed by the given CoroutineScopeRef and returns block's result.
 */
package unnamed

class SourceBlockLambda(
    private val block: Function1<fp3, Any?>
) {
    suspend fun invoke(ref: CoroutineScopeRef): Any? {
        val source = ref.source
        return block(source)
    }
}
