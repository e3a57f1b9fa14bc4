/*
 * Helpers for reading HTTP/2 frames: the client connection preface constant, a 24-bit big-endian
 * integer read, and a padding-length check. The check raises IOException without declaring it, by
 * rethrowing through an unchecked generic cast.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

public final class Http2Util {

    public static final Logger logger = Logger.getLogger(Http2FrameLogger.class.getName());

    public static final ByteString connectionPreface;

    static {
        ByteString byteString = ByteString.EMPTY;
        connectionPreface = SpecFactory.encodeUtf8("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");
    }

    public static int readMedium(FrameSource frameSource) {
        // Three bytes are combined big-endian, and each is masked to 0–255 first. For example,
        // bytes 0x01 0x02 0x03 give 0x010203 = 66051.
        int i = (frameSource.readByte() & 255) << 16 | (frameSource.readByte() & 255) << 8;
        return (frameSource.readByte() & 255) | i;
    }

    public static int lengthWithoutPadding(int i, byte b, short s) {
        // When flag bit 0x8 is set, one byte of the length is taken off first. For example, length
        // 10, flag 8 and pad 3 give 9 - 3 = 6.
        if ((b & 8) != 0) {
            i--;
        }
        if (s <= i) {
            return (short) (i - s);
        }
        ioException("PROTOCOL_ERROR padding %s > remaining length %s", s, i);
        // ioException never returns normally, so this statement is never reached and only ends the
        // method for the compiler.
        throw null;
    }

    // Throws the checked IOException without declaring it.
    public static void ioException(String str, Object... objArr) {
        try {
            throw new IOException(String.format(Locale.US, str, objArr));
        } catch (Throwable thrown) {
            // Generic erasure makes the cast in sneakyThrow unchecked, so the checked IOException
            // escapes callers that do not declare it.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
