/*
 * An immutable node holding two child expressions; each transforming method returns a new pair and
 * leaves this one unchanged. setEnabled passes the flag to both children, while setTarget rewrites
 * only the first. Both substitution entry points route to substitute, which rebuilds the pair from
 * the same two children.
 */
package unnamed;

import java.util.Objects;

public final class ExpressionPair extends ExpressionBase {
    public final ExpressionNode first;
    public final ExpressionNode second;

    public ExpressionPair(
            final ExpressionNode first, final ExpressionNode second) {
        super();
        // These null checks make construction fail at once, so both children are never null
        // afterwards.
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }

    @Override
    public final ExpressionNode first() {
        return this.first;
    }

    @Override
    public final ConfigBuilder setSource(final TypeSubstitutor typeSubstitutor) {
        return this.substitute(typeSubstitutor);
    }

    @Override
    public final ExpressionNode setEnabled(final boolean b) {
        return this.setEnabledPair(b);
    }

    @Override
    public final ExpressionNode setSourceNode(
            final TypeSubstitutor typeSubstitutor) {
        return this.substitute(typeSubstitutor);
    }

    @Override
    public final ExpressionBase replaceFirst(final ExpressionNode expressionNode) {
        return new ExpressionPair(expressionNode, this.second);
    }

    @Override
    public final ExpressionPair setEnabledPair(final boolean b) {
        return new ExpressionPair(this.first.setEnabled(b),
                this.second.setEnabled(b));
    }

    @Override
    public final ExpressionNode setTarget(final TypeAttributes typeAttributes) {
        typeAttributes.getClass();
        return new ExpressionPair(this.first.setTarget(typeAttributes),
                this.second);
    }

    @Override
    public final ExpressionPair substitute(
            final TypeSubstitutor typeSubstitutor) {
        // The substitutor is only null-checked; the children are copied as they are.
        typeSubstitutor.getClass();
        return new ExpressionPair(Objects.requireNonNull(this.first),
                Objects.requireNonNull(this.second));
    }
}
