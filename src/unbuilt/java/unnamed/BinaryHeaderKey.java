/*
 * Metadata key that converts header values to and from their byte form through an AsciiMarshaller;
 * its name must not end with "-bin".
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class BinaryHeaderKey extends MetadataKey {
    public final AsciiMarshaller marshaller;

    public BinaryHeaderKey(String str, boolean z, AsciiMarshaller marshaller) {
        super(z, str, marshaller);
        // Names ending in "-bin" are rejected with IllegalArgumentException. For example, "x-bin"
        // fails and "x" passes.
        Preconditions.checkArgument(!str.endsWith("-bin"), "ASCII header is named %s.  Only binary headers may end with %s", str, "-bin");
        this.marshaller = Preconditions.checkNotNull(marshaller, "marshaller");
    }

    @Override
    public final Object parseValue(byte[] bArr) {
        return this.marshaller.parseAsciiString(bArr);
    }

    @Override
    public final byte[] toHeaderBytes(Object obj) {
        // If the marshaller returns null, this throws a NullPointerException instead of handing
        // back a null header value.
        return Preconditions.checkNotNull(this.marshaller.toAsciiString(obj), "null marshaller.toAsciiString()");
    }
}
