/*
 * Lists the kinds of field value, each paired with its default value; ENUM and MESSAGE carry null
 * as their default.
 */
package unnamed;

public enum FieldValueType {
    INT(0),
    LONG(0L),
    FLOAT(0.0f),
    DOUBLE(0.0D),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteSequence.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    FieldValueType(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
