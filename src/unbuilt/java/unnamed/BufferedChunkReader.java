/*
 * Abstract Closeable reader whose subclasses fill a byte array through readChunk, with position,
 * limit and closed kept in shared public fields.
 */
package unnamed;

import java.io.Closeable;

public abstract class BufferedChunkReader implements Closeable {
    public int position;
    public int limit;
    public boolean closed;

    public abstract int readChunk(int offset, int nbytes, byte[] buffer);
}
