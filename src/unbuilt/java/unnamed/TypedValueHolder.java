/*
 * A mutable pair of a value and its ValueType, both null until assigned.
 */
package unnamed;

public final class TypedValueHolder {
    public Object value;
    public ValueType type;
}
