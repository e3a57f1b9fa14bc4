/*
 * Read-only view of a symbol's type reference plus its vararg, const and inline flags.
 */
package unnamed;

public interface ConstantSymbol extends ExpressionBase {
   WrappedValue getTypeRef();

   boolean isVararg();

   boolean isConst();

   boolean isInline();
}
