/*
 * Wraps one Annotations value: equality is delegated to BinaryEncoder.areEqual on the two wrapped
 * values, and the hash comes from the value's own hashCode, so a null value makes hashCode throw.
 */
package unnamed;

public final class ValueHolder2 {
    public final Annotations value;

    public ValueHolder2(Annotations annotations) {
        this.value = annotations;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof ValueHolder2)) {
            return false;
        }
        return BinaryEncoder.areEqual(((ValueHolder2)object).value, this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
