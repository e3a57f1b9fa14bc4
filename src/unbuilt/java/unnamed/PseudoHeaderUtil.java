/*
 * Provides a US-ASCII charset, a shared BaseEncoding, and a factory for header keys.
 */
package unnamed;

import com.google.common.io.BaseEncoding;

import java.nio.charset.Charset;
import java.util.BitSet;

public abstract class PseudoHeaderUtil {
    public static final Charset US_ASCII = Charset.forName("US-ASCII");
    public static final BaseEncoding ENCODING = HeaderMetadata.ENCODING;

    public static HeaderKey newPseudoHeader(String name, ValueMarshaller value) {
        // A name starting with ':' is flagged as pseudo; an empty name is not.
        boolean pseudo = !name.isEmpty() && name.charAt(0) == ':';
        BitSet validChars = HeaderKeyBase.VALID_CHARS;
        return new HeaderKey(name, pseudo, value);
    }
}
