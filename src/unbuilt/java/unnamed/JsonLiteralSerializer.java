/*
 * Serializer for JSON literal values that works only with JSON decoders and encoders. Decoding
 * reads a whole element and accepts it only if it is a literal. Encoding keeps quoted strings as
 * strings, then tries long, unsigned long, double and boolean in that order, and writes anything
 * left as a string.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class JsonLiteralSerializer implements TypeSerializer {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
    public static final PrimitiveDescriptor descriptor = JsonSerialUtils.primitiveDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKindSet.LITERAL);

    @Override
    public final Object deserialize(DataDecoder decoder) {
        JsonElement element = JsonSerialUtils.asJsonDecoder(decoder).decodeJsonElement();
        if (element instanceof JsonLiteralValue) {
            return (JsonLiteralValue) element;
        }
        // Any non-literal element, such as an object or array, fails with an error message naming
        // its class.
        throw ListUtils.jsonException(element.toString(), -1, MessageFormatting.appendTypeName(ClassNames.FACTORY, element.getClass(), new StringBuilder("Unexpected JSON element, expected JsonLiteral, had ")));
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(DataEncoder encoder, Object obj) {
        JsonLiteralValue literal = (JsonLiteralValue) obj;
        JsonSerialUtils.requireJsonEncoder(encoder);
        if (literal.isString) {
            encoder.writeString(literal.content);
            return;
        }
        // Content "42" takes this path, so a whole number is never written as a double.
        Number longOrNull = NumberParsing.toLongOrNull(literal.content);
        if (longOrNull != null) {
            encoder.writeLong(longOrNull.longValue());
            return;
        }
        Boolean booleanStrictOrNull = null;
        // Reached only when the content does not fit a signed long, e.g. "18446744073709551615",
        // which is written as a long through the inline encoder for the unsigned descriptor.
        UnsignedLongValue unsignedLongOrNull = UnsignedParsing.parseUnsignedLongOrNull(literal.content);
        if (unsignedLongOrNull != null) {
            encoder.encodeInline(UnsignedLongType.DESCRIPTOR).writeLong(unsignedLongOrNull.data);
            return;
        }
        String str = literal.content;
        Number doubleOrNull;
        try {
            // Only content that looks like a float is parsed; a parse failure counts as not a
            // double and falls through to the boolean check.
            if (NumericLiterals.looksLikeFloat(str)) {
                doubleOrNull = Double.parseDouble(str);
            } else {
                doubleOrNull = null;
            }
        } catch (NumberFormatException unused) {
            doubleOrNull = null;
        }
        if (doubleOrNull != null) {
            encoder.writeDouble(doubleOrNull.doubleValue());
            return;
        }
        // Booleans match only the exact lowercase words, so "True" ends up written as a string.
        if (str.equals("true")) {
            booleanStrictOrNull = Boolean.TRUE;
        } else if (str.equals("false")) {
            booleanStrictOrNull = Boolean.FALSE;
        }
        if (booleanStrictOrNull != null) {
            encoder.writeBoolean(booleanStrictOrNull);
        } else {
            encoder.writeString(literal.content);
        }
    }
}
