/*
 * Abstract description of an argument kind: subclasses read and write values of that kind in an
 * Android Bundle, parse them from strings and name themselves. The shared instances below cover
 * value kinds and list kinds, each with a nullable flag and a small integer code from 0 to 4.
 * Equality defaults to BinaryEncoder.areEqual, and toString always returns getName.
 */
package unnamed;

import android.os.Bundle;

public abstract class ArgumentType {
    /**
     * Whether this kind accepts null; the constructor sets it once.
     */
    public final boolean nullable;

    public ArgumentType(boolean nullable) {
        this.nullable = nullable;
    }

    public static final ValueArgumentType nonNullTypeTwo = new ValueArgumentType(false, 2);
    public static final ValueArgumentType nonNullTypeThree = new ValueArgumentType(false, 3);
    public static final ValueArgumentType nonNullTypeOne = new ValueArgumentType(false, 1);
    public static final ValueArgumentType nonNullTypeZero = new ValueArgumentType(false,0);
    public static final ListArgumentType nullableTypeZero = new ListArgumentType(true, 0);
    public static final ListArgumentType nullableTypeOne = new ListArgumentType(true, 1);
    public static final ListArgumentType nullableTypeTwo = new ListArgumentType(true, 2);
    public static final ListArgumentType nullableTypeThree = new ListArgumentType(true, 3);
    public static final ValueArgumentType nullableTypeFour = new ValueArgumentType(true, 4);
    public static final ListArgumentType nullableTypeFourList = new ListArgumentType(true, 4);

    public abstract Object get(String key, Bundle bundle);

    public abstract Object parseValue(String value);

    /**
     * Ignores the default and parses value alone; subclasses may override this to use the default.
     */
    public Object parseWithDefault(Object defaultValue, String value) {
        return parseValue(value);
    }

    public abstract void put(Bundle bundle, String key, Object value);

    public boolean valueEquals(Object value, Object value2) {
        return BinaryEncoder.areEqual(value, value2);
    }

    public abstract String getName();

    @Override
    public final String toString() {
        return getName();
    }
}
