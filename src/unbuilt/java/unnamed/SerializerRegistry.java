/*
 * Builds shared serializers and array formatters once in its static block, when the class is
 * initialized, and exposes them as constants.
 */
package unnamed;

import java.util.Objects;

public abstract class SerializerRegistry {
    public static final ElementSerializer nullableSerializer;

    public static final ElementSerializer defaultSerializer;

    public static final ElementSerializer mapSerializer;
    public static final CharSink doubleFormatter;
    public static final CharSink intFormatter;
    public static final CharSink booleanFormatter;
    public static final CharSink floatFormatter;
    public static final CharSink stringFormatter;
    public static final CharSink longFormatter;

    static {
        // requireNonNull fails class initialization if either descriptor is still null at this
        // point; both serializers are built with kind 1.
        defaultSerializer = new ElementSerializer(Objects.requireNonNull(DefaultValueSerializer.descriptor), 1);
        nullableSerializer = new ElementSerializer(Objects.requireNonNull(NullableValueSerializer.descriptor), 1);

        // Each formatter is read from the matching array-format singleton.
        intFormatter = IntArrayFormat.INSTANCE.formatter;
        longFormatter = LongArrayFormat.INSTANCE.formatter;
        doubleFormatter = DoubleArraySerializer.INSTANCE.formatter;
        floatFormatter = FloatArraySerializer.INSTANCE.formatter;
        booleanFormatter = BooleanArrayFormat.INSTANCE.formatter;
        stringFormatter = StringArrayFormat.INSTANCE.formatter;

        // Built from the String class reference and the nullable value serializer.
        mapSerializer = FloatMathHelper.create(Reflection.factory.classFor(String.class), NullableValueSerializer.INSTANCE).serializer;
    }
}
