/*
 * Walks holder's linked entries starting from head and sends each entry's item to channelScope in
 * link order. Before each send it stores the current entry index in index.position.
 */
package unnamed

class OwnerIterationLambda(
    private val owner: HolderRef,
    private val index: IndexHolder
) {
    suspend fun invoke(channelScope: ChannelScope) {
        val holder = owner.holder
        val state = holder.links
        var current = holder.head
        val indexHolder = index
        // Follows the linked entries until the end marker
        while (current != 0x7FFFFFFF) {
            // The next index sits in bits 31 to 61 of the link word; for example, a word of 5L shl
            // 31 points to entry 5.
            val next = (state[current] shr 31 and 0x7FFFFFFFL).toInt()
            indexHolder.position = current
            val value = owner.holder.items[current]
            channelScope.send(value)
            current = next
        }
    }
}
