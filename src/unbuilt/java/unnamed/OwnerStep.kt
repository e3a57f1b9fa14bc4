/*
 * Calls owner.execute with null and false and returns its Result unchanged.
 */
package unnamed

class OwnerStep(
    private val owner: YouTube
) {
    suspend fun resume(): Result<Any?> {
        return owner.execute(null, false)
    }
}
