/*
 * Number directive whose padding kind sets its base arguments: ZERO passes 2 and every other kind
 * passes 1, and only SPACE adds 2 as the optional value.
 */
package unnamed;

public final class WhitespaceNode extends NumberDirective {
    public final Padding kind;

    public WhitespaceNode(Padding kind) {
        super(FieldSpecs.VALUE, kind == Padding.ZERO ? 2 : 1, kind == Padding.SPACE ? Integer.valueOf(2) : null);
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashing use only the padding kind.
        return other instanceof WhitespaceNode && this.kind == ((WhitespaceNode) other).kind;
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }
}
