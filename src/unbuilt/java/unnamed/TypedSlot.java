/*
 * Immutable record of a value, the TokenParser that owns it and an index.
 */
package unnamed;

public final class TypedSlot {
    public final Object value;
    public final TokenParser owner;
    public final int index;

    public TypedSlot(final SlotValue value, final TokenParser owner, final int index) {
        // Calling getClass on a null owner throws NullPointerException before any field is
        // assigned.
        owner.getClass();
        this.value = value;
        this.owner = owner;
        this.index = index;
    }
}
