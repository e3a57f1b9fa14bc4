package unnamed;

import java.io.Closeable;

/**
 * Supplies a stream of bytes.
 */
public interface RawSource extends Closeable{
    /**
     * Reads up to {@code byteCount} bytes from this source into {@code sink}.
     */
    long read(BufferSource sink, long byteCount);

    /** Returns the timeout for this source. */
    Timeout timeout();
}
