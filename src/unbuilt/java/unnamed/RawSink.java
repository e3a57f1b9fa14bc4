package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Receives a stream of bytes.
 */
public interface RawSink extends Closeable, Flushable{
    /**
     * Writes {@code byteCount} bytes from {@code source} to this sink.
     */
    void write(BufferSource source, long byteCount);

    /**
     * Pushes all buffered bytes to their final destination.
     */
    @Override
    void flush();

    /**
     * Returns the timeout for this sink.
     */
    Timeout timeout();

    /**
     * Narrows Closeable.close so it declares no checked IOException.
     */
    @Override
    void close();
}
