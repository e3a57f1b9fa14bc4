/*
 * Format builder that records format elements in an ItemList. Start and end directives are wrapped
 * in FieldElement and added to the list directly. Literals, optional parts, alternatives and zero
 * padding are handed to FormatDsl or PaddedFields, with this builder as the target. createEmpty
 * returns a new builder over its own fresh ItemList, so nested parts do not share this list.
 */
package unnamed;

public final class ActionDispatcher2 implements FormatBuilder, StructureHolder {

    public ActionDispatcher2(ItemList Element) {
        this.buffer = Element;
    }

    @Override
    public final ItemList itemList() {
        return buffer;
    }

    @Override
    public final void appendStart() {
        appendElement(new FieldElement(new StartDirective()));
    }

    @Override
    public final void appendAlternatives(UnaryFunction[] providers, UnaryFunction composable) {
        FormatDsl.appendAlternatives(this, providers, composable);
    }

    @Override
    public final FormatBuilder createEmpty() {
        return new ActionDispatcher2(new ItemList(1));
    }

    @Override
    public final void appendOptional(UnaryFunction c, String str) {
        FormatDsl.appendOptional(this, str, c);
    }

    @Override
    public final void appendLiteral(String str) {
        FormatDsl.appendLiteral(this, str);
    }

    @Override
    public final void appendEnd() {
        appendElement(new FieldElement(new EndDirective()));
    }

    @Override
    public final void appendElement(FormatElement provider) {
        buffer.add(provider);
    }

    @Override
    public final void appendZeroPadded() {
        PaddedFields.append(this, PaddingMode.ZERO);
    }

    public final ItemList buffer;
}
