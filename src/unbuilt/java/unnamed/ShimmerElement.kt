/*
 * Compose modifier element that carries a shimmer's area and effect into a ShimmerDrawNode. create
 * copies both into a new node, and update copies them into the existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ShimmerElement : ModifierNodeElement<ShimmerDrawNode>() {
    lateinit var area: ShimmerEffect
    lateinit var effect: ShimmerParams

    override fun create(): ShimmerDrawNode = ShimmerDrawNode().apply {
        state = area
        style = effect
    }

    override fun update(node: ShimmerDrawNode) {
        node.state = area
        node.style = effect
    }

    /**
     * Equality and the hash cover both fields. Both are lateinit, so they must be assigned before
     * create, equals or hashCode runs, or access throws.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShimmerElement) return false
        if (area != other.area) return false
        if (effect != other.effect) return false
        return true
    }

    override fun hashCode(): Int {
        var result = area.hashCode()
        result = 31 * result + effect.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShimmerElement(area=$area, effect=$effect)"
    }
}
