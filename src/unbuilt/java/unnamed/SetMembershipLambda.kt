/*
 * Suspend lambda that adds value, which may be null, to owner.selection when add is true, and
 * removes it otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SetMembershipLambda(
    val add: Boolean,
    val owner: ReorderState,
    val value: Int?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        if (add) {
            owner.selection.add(value)
        } else {
            owner.selection.remove(value)
        }
    }
}
