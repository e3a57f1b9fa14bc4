/*
 * Builds, when invoked, an error message naming two conflicting values and the field both were
 * assigned to; it holds only the inputs and rebuilds the text on each call.
 */
package unnamed;

public final class ConflictingValueMessage extends ArityBase implements NullaryFunction {
    public final Object firstValue;
    public final StructField field;
    public final Object secondValue;

    public ConflictingValueMessage(Object firstValue, String secondValue, StructField field) {
        super(0);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.field = field;
    }

    @Override
    public final Object invoke() {
        // The field's name comes from its descriptor cast to FieldInfo, and is handed to
        // appendQuoted with a single-quote character.
        return BitUtils.appendQuoted(new StringBuilder("Attempting to assign conflicting values '").append(this.firstValue).append("' and '").append(this.secondValue).append("' to field '"), ((FieldInfo) this.field.descriptor).name, '\'');
    }
}
