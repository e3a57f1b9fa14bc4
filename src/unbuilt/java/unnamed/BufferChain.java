/*
 * Presents a queue of ReadableBuffer segments as one readable buffer, read front to back.
 * totalLength caches the sum of the segments' readable bytes, and every append, read and reset
 * keeps it in step. The scalar, array, ByteBuffer, stream and skip reads all go through readInto.
 * readInto applies an operation to the head segment, subtracts what it used and drops each head it
 * drains. While marked, dropped heads go into consumed instead of being closed. reset resets them
 * and pushes them back on the front, and the next mark closes them for good.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.util.ArrayDeque;

public final class BufferChain extends ReadableBuffer {
    /**
     * Shared operation objects, one per read kind; each read method below passes its own to
     * readInto, directly or through readSafely.
     */
    public static final SpecFactory READ_BYTE_OP = new SpecFactory(14);
    public static final SpecFactory SKIP_OP = new SpecFactory(15);
    public static final SpecFactory READ_BYTES_OP = new SpecFactory(16);
    public static final SpecFactory READ_BUFFER_OP = new SpecFactory(17);
    public static final SpecFactory WRITE_TO_STREAM_OP = new SpecFactory(18);
    /**
     * Segments in read order; the head is the one currently being read.
     */
    public final ArrayDeque<ReadableBuffer> buffers;
    /**
     * Sum of readable bytes over buffers, so readableBytes answers without walking the queue.
     */
    public int totalLength;
    /**
     * Segments drained since the last mark, oldest first, kept so reset can restore them; null
     * until mark first runs.
     */
    public ArrayDeque<ReadableBuffer> consumed;
    /**
     * Set only by mark and never cleared here; while true, drained heads are retained instead of
     * closed.
     */
    public boolean marked;

    public BufferChain() {
        new ArrayDeque<ReadableBuffer>(2);
        this.buffers = new ArrayDeque<ReadableBuffer>();
    }

    public BufferChain(int n) {
        new ArrayDeque<ReadableBuffer>(2);
        this.buffers = new ArrayDeque<ReadableBuffer>(n);
    }

    public final void appendSegment(ReadableBuffer readableBuffer) {
        // Computed before adding: if the chain is marked and empty, the incoming segment becomes
        // the head and must be marked so a later reset rewinds to its current start.
        boolean markHead = this.marked && this.buffers.isEmpty();
        if (!(readableBuffer instanceof BufferChain)) {
            this.buffers.add(readableBuffer);
            this.totalLength += readableBuffer.readableBytes();
        } else {
            BufferChain bufferChain = (BufferChain) readableBuffer;
            // Segments of a chain argument are moved over rather than nested, keeping this queue
            // flat.
            ArrayDeque<ReadableBuffer> source = bufferChain.buffers;
            while (!source.isEmpty()) {
                this.buffers.add(source.remove());
            }
            this.totalLength += bufferChain.totalLength;
            // The source's length is zeroed and its segments are already gone, so closing it only
            // releases what its consumed queue still holds.
            bufferChain.totalLength = 0;
            bufferChain.close();
        }
        if (markHead) {
            this.buffers.peek().mark();
        }
    }

    @Override
    public void mark() {
        // Segments retained from the previous mark can no longer be reached by reset, so they are
        // closed here before the new mark is taken.
        try {
            ArrayDeque<ReadableBuffer> arrayDeque = this.buffers;
            if (this.consumed == null) {
                this.consumed = new ArrayDeque<ReadableBuffer>(Math.min(arrayDeque.size(), 16));
            }
            while (!this.consumed.isEmpty()) {
                this.consumed.remove().close();
            }
            this.marked = true;
            ReadableBuffer head = arrayDeque.peek();
            if (head != null) {
                head.mark();
            }
        }
        catch (Throwable throwable) {
            throw BufferChain.rethrowUnchecked(throwable);
        }
    }

    @Override
    public boolean markSupported() {
        // True only if every segment supports marking; an empty chain gives true.
        for (ReadableBuffer readableBuffer : this.buffers) {
            if (!readableBuffer.markSupported()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ReadableBuffer readBytes(int n) {
        if (n <= 0) {
            // A non-positive count returns the shared empty buffer and leaves the chain untouched.
            return EmptyBuffer.empty;
        }
        this.checkReadable(n);
        this.totalLength -= n;
        ReadableBuffer readableBuffer = null;
        BufferChain bufferChain = null;
        do {
            ArrayDeque<ReadableBuffer> arrayDeque = this.buffers;
            ReadableBuffer head = arrayDeque.peek();
            int n2 = head.readableBytes();
            ReadableBuffer part;
            if (n2 > n) {
                part = head.readBytes(n);
                n = 0;
            } else {
                // When marked, the head's bytes are copied out and the head itself is kept in
                // consumed so reset can rewind it; when unmarked, the whole segment object is
                // handed to the caller.
                if (this.marked) {
                    part = head.readBytes(n2);
                    this.discardHead();
                } else {
                    part = arrayDeque.poll();
                }
                n -= n2;
            }
            if (readableBuffer == null) {
                readableBuffer = part;
            } else {
                if (bufferChain == null) {
                    // With bytes still to read, capacity is the remaining segment count plus 2,
                    // capped at 16; otherwise 2 suffices.
                    bufferChain = new BufferChain(n != 0 ? Math.min(arrayDeque.size() + 2, 16) : 2);
                    bufferChain.appendSegment(readableBuffer);
                    readableBuffer = bufferChain;
                }
                bufferChain.appendSegment(part);
            }
        } while (n > 0);
        return readableBuffer;
    }

    @Override
    public void close() {
        // Live segments are closed first, then retained ones; a throwable from any close stops the
        // rest and propagates unchecked.
        try {
            while (true) {
                ArrayDeque<ReadableBuffer> arrayDeque = this.buffers;
                if (arrayDeque.isEmpty()) {
                    break;
                }
                arrayDeque.remove().close();
            }
            if (this.consumed != null) {
                while (!this.consumed.isEmpty()) {
                    this.consumed.remove().close();
                }
            }
        }
        catch (Throwable throwable) {
            throw BufferChain.rethrowUnchecked(throwable);
        }
    }

    @Override
    public void readBytes(OutputStream outputStream, int n) throws IOException {
        // Calls readInto directly so an IOException from the stream reaches the caller; the other
        // reads go through readSafely.
        this.readInto(WRITE_TO_STREAM_OP, n, outputStream, 0);
    }

    @Override
    public void readBytes(ByteBuffer byteBuffer) {
        // Reads exactly byteBuffer.remaining() bytes, filling the target buffer.
        this.readSafely(READ_BUFFER_OP, byteBuffer.remaining(), byteBuffer, 0);
    }

    @Override
    public void readBytes(byte[] bytes, int n, int n2) {
        // n is the array offset, passed in as the running position that each operation call
        // returns updated; n2 is the byte count.
        this.readSafely(READ_BYTES_OP, n2, bytes, n);
    }

    @Override
    public void reset() {
        // Reset needs a prior mark, which also guarantees consumed is non-null.
        if (!this.marked) {
            throw new InvalidMarkException();
        }
        ArrayDeque<ReadableBuffer> arrayDeque = this.buffers;
        ReadableBuffer readableBuffer = arrayDeque.peek();
        if (readableBuffer != null) {
            // The head's length change is added to totalLength, e.g. 2 readable before reset and 7
            // after adds 5.
            int n = readableBuffer.readableBytes();
            readableBuffer.reset();
            this.totalLength += readableBuffer.readableBytes() - n;
        }
        ReadableBuffer restored;
        // pollLast yields the most recently drained segment and addFirst puts it ahead, so the
        // original order is rebuilt; each was marked when it became head, so its reset rewinds to
        // where reading of it began.
        while ((restored = this.consumed.pollLast()) != null) {
            restored.reset();
            arrayDeque.addFirst(restored);
            this.totalLength += restored.readableBytes();
        }
    }

    @Override
    public int readUnsignedByte() {
        // The byte value comes back as the operation's returned position, starting from 0.
        return this.readSafely(READ_BYTE_OP, 1, null, 0);
    }

    @Override
    public int readableBytes() {
        return this.totalLength;
    }

    @Override
    public void skipBytes(int n) {
        this.readSafely(SKIP_OP, n, null, 0);
    }

    /**
     * When marked, the removed head is kept in consumed and the next head is marked at its current
     * position so reset can rewind both; unmarked, the head is closed at once.
     */
    public final void discardHead() {
        try {
            boolean bl2 = this.marked;
            ArrayDeque<ReadableBuffer> arrayDeque = this.buffers;
            if (bl2) {
                this.consumed.add(arrayDeque.remove());
                ReadableBuffer head = arrayDeque.peek();
                if (head != null) {
                    head.mark();
                }
                return;
            }
            arrayDeque.remove().close();
        }
        catch (Throwable throwable) {
            throw BufferChain.rethrowUnchecked(throwable);
        }
    }

    /**
     * Reads n bytes by applying operation to successive heads, each with min(n, head bytes),
     * threading the returned position n2. E.g. n=10 over heads of 4 and 8: 4 bytes from the first,
     * which is drained and discarded, then 6 from the second, leaving 2 there.
     */
    public final int readInto(ReadOperation operation, int n, Object object, int n2) throws IOException {
        this.checkReadable(n);
        ArrayDeque<ReadableBuffer> arrayDeque = this.buffers;
        // An already-empty head is dropped first so the loop starts on a segment with data.
        if (!arrayDeque.isEmpty() && arrayDeque.peek().readableBytes() == 0) {
            this.discardHead();
        }
        while (n > 0 && !arrayDeque.isEmpty()) {
            ReadableBuffer readableBuffer = arrayDeque.peek();
            int n4 = Math.min(n, readableBuffer.readableBytes());
            n2 = operation.parseField(readableBuffer, n4, object, n2);
            n -= n4;
            this.totalLength -= n4;
            if (arrayDeque.peek().readableBytes() == 0) {
                this.discardHead();
            }
        }
        // Running out of segments with bytes still owed is reported through Preconditions2.fail.
        if (n <= 0) return n2;
        Preconditions2.fail("Failed executing read operation");
        return 0;
    }

    public final int readSafely(SpecFactory specFactory, int n, Object object, int n2) {
        // Used for targets that cannot throw IOException; one that occurs anyway is passed to
        // Preconditions2.failWithCause.
        try {
            return this.readInto(specFactory, n, object, n2);
        }
        catch (IOException iOException) {
            Preconditions2.failWithCause(iOException);
            return 0;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as-is; the
        // declared return type lets callers write throw.
        throw (T) thrown;
    }
}
