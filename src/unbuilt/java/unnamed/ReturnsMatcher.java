/*
 * Base check that a callable's return type equals the type a selector picks from the symbol's
 * built-ins. The description reads "must return " followed by the given text, and failure messages
 * are built from this matcher and the symbol.
 */
package unnamed;

public abstract class ReturnsMatcher implements LabelProvider {
    public final UnaryFunction typeSelector;
    public final String description;

    public ReturnsMatcher(UnaryFunction function1, String str) {
        this.typeSelector = function1;
        this.description = "must return ".concat(str);
    }

    @Override
    public final String getFailureMessage(CallableSymbol symbol) {
        return EmptyTypeParams.describe(this, symbol);
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final boolean check(CallableSymbol symbol) {
        return BinaryEncoder.areEqual(symbol.returnType, this.typeSelector.invoke(DescriptorLookup.builtInsOf(symbol)));
    }
}
