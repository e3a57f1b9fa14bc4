/*
 * An OutputStream that stores written bytes in a growing list of chunks taken from the owner's
 * pool. It appends to the current chunk until that chunk is full, then allocates a larger one and
 * continues writing there.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ChunkedOutputStream extends OutputStream {
    public final ChunkedBuffer owner;
    public final ArrayList chunks = new ArrayList();
    public Chunk currentChunk;

    public ChunkedOutputStream(ChunkedBuffer owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        ChunkPool pool = this.owner.pool;
        // The first write allocates a chunk sized exactly to the request.
        if (this.currentChunk == null) {
            pool.getClass();
            Chunk first = ChunkPool.allocate(length);
            this.currentChunk = first;
            this.chunks.add(first);
        }

        while(length > 0) {
            // length is positive inside the loop, so count is 0 only when the current chunk has no
            // room left.
            int count = Math.min(length, this.currentChunk.remaining);
            Chunk chunk = this.currentChunk;
            int newCapacity;
            if (count == 0) {
                // current chunk is full: allocate a larger one
                newCapacity = Math.max(length, chunk.length * 2);
                pool.getClass();
                // Example: a full chunk holding 16 bytes, with 40 still to write, is followed by a
                // new chunk of capacity max(40, 32) = 40.
                chunk = ChunkPool.allocate(newCapacity);
                this.currentChunk = chunk;
                this.chunks.add(chunk);
            } else {
                chunk.write(bytes, offset, count);
                offset += count;
                length -= count;
            }
        }

    }

    @Override
    public final void write(int value) {
        Chunk chunk = this.currentChunk;
        // Fast path for a single byte: it writes straight into a chunk that has room and updates
        // remaining and length together. Otherwise the array write allocates.
        if (chunk != null && chunk.remaining > 0) {
            chunk.buffer.writeByte((byte)value);
            --chunk.remaining;
            ++chunk.length;
        } else {
            this.write(new byte[]{(byte)value}, 0, 1);
        }

    }
}
