/*
 * Sequence whose kind tag picks how its source is iterated: as an array, an iterable, an owner
 * iterator, a coroutine builder, a ready iterator or text characters.
 */
package unnamed

class SourceIterable(val source: Any?, val kind: Int) : Sequence<Any?> {

    /**
     * Wrapping a builder block fixes kind 3.
     */
    constructor(block: suspend SequenceScope<Any?>.() -> Unit) : this(block, 3)

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> {
        return when (kind) {
            0 -> (source as Array<Any?>).iterator()
            1 -> (source as Iterable<Any?>).iterator()
            2 -> SequenceOwnerIterator(this)
            3 -> kotlin.sequences.iterator(source as suspend SequenceScope<Any?>.() -> Unit)
            // Kind 4 hands back the stored iterator itself, so a second iteration continues where
            // the first stopped.
            4 -> source as Iterator<Any?>
            else -> (source as CharSequence).iterator()
        }
    }
}
