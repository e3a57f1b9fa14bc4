/*
 * Buffers writes in memory before they reach a RawSink. Every write method first appends to the
 * local Buffer and then calls emitCompleteSegments. That call passes on only the bytes the buffer
 * counts as complete segments, so small writes are batched. emit passes on everything buffered.
 * flush does the same and then flushes the sink. close writes what remains, closes the sink and
 * marks this object closed. After that, write, emit and flush calls are routed to
 * Checks.illegalState("closed").
 */
package unnamed;

import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink {
    public final RawSink sink;
    public final Buffer sinkBuffer;
    /**
     * Only close sets this, and the writing methods check it first.
     */
    public boolean closed;

    public RealBufferedSink(RawSink rawSink) {
        this.sink = rawSink;
        this.sinkBuffer = new Buffer();
    }

    @Override
    public final BufferedSink emitCompleteSegments() {
        if (!this.closed) {
            Buffer buffer = this.sinkBuffer;
            // Only bytes in complete segments go downstream. The partial tail waits for more
            // writes or for emit, flush or close.
            long byteCount = buffer.completeSegmentByteCount();
            if (byteCount > 0) {
                this.sink.write(buffer, byteCount);
            }
            return this;
        }
        Checks.illegalState("closed");
        return null;
    }

    @Override
    public final void close() {
        try {
            // A second close does nothing, so the sink is closed at most once.
            if (this.closed) {
                return;
            }
            // Keeps the first failure, so that an error from writing the last bytes is not hidden
            // by a later error from closing the sink.
            Throwable error = null;
            try {
                Buffer buffer = this.sinkBuffer;
                long size = buffer.size;
                if (size > 0) {
                    this.sink.write(buffer, size);
                }
            } catch (Throwable e) {
                error = e;
            }
            try {
                // The sink is closed even if writing the remaining bytes failed.
                this.sink.close();
            } catch (Throwable e) {
                if (error == null) {
                    error = e;
                }
            }
            // Marked closed before any error is rethrown, so a failed close is not retried and
            // later writes are refused.
            this.closed = true;
            if (error != null) {
                throw error;
            }
        } catch (Throwable thrown) {
            // Passes the original throwable on unchanged, including checked ones, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final BufferedSink emit() {
        if (!this.closed) {
            Buffer buffer = this.sinkBuffer;
            long size = buffer.size;
            if (size > 0) {
                this.sink.write(buffer, size);
            }
            return this;
        }
        Checks.illegalState("closed");
        return null;
    }

    @Override
    public final void flush() {
        if (!this.closed) {
            Buffer buffer = this.sinkBuffer;
            long size = buffer.size;
            if (size > 0) {
                this.sink.write(buffer, size);
            }
            // Every buffered byte, including a partial segment, is written before the sink's own
            // flush, so the flush covers all data accepted so far.
            this.sink.flush();
            return;
        }
        Checks.illegalState("closed");
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final OutputStream outputStream() {
        // Returns an OutputStream adapter built over this sink.
        return new OutputStreamAdapter(this, 2);
    }

    @Override
    public final Timeout timeout() {
        // There is no timeout of its own; it is the timeout of the wrapped sink.
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override
    public final void write(Buffer buffer, long byteCount) {
        if (!this.closed) {
            // Moves byteCount bytes from the source buffer into the local buffer, then forwards
            // any complete segments.
            this.sinkBuffer.write(buffer, byteCount);
            emitCompleteSegments();
            return;
        }
        Checks.illegalState("closed");
    }

    @Override
    public final Buffer buffer() {
        return this.sinkBuffer;
    }

    @Override
    public final BufferedSink write(byte[] source) {
        if (!this.closed) {
            this.sinkBuffer.write(source, 0, source.length);
            return emitCompleteSegments();
        }
        Checks.illegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink writeUtf8(String string) {
        if (!this.closed) {
            this.sinkBuffer.writeUtf8(string);
            return emitCompleteSegments();
        }
        Checks.illegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink writeByte(int i) {
        if (!this.closed) {
            this.sinkBuffer.writeByte(i);
            emitCompleteSegments();
            return this;
        }
        Checks.illegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink writeDecimalLong(long value) {
        if (!this.closed) {
            this.sinkBuffer.writeDecimalLong(value);
            emitCompleteSegments();
            return this;
        }
        Checks.illegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink write(ByteString byteString) {
        if (!this.closed) {
            this.sinkBuffer.write(byteString);
            return emitCompleteSegments();
        }
        Checks.illegalState("closed");
        return null;
    }

    @Override
    public final long writeAll(RawSource rawSource) {
        long total = 0;
        while (true) {
            // Reads at most 8192 bytes per call straight into the local buffer until the source
            // returns -1. For example, a 20000-byte source read in full chunks gives 8192, 8192,
            // 3616 and then -1, for a total of 20000.
            long read = rawSource.read(this.sinkBuffer, 8192L);
            if (read == -1) {
                return total;
            }
            total += read;
            // Pushing complete segments after each chunk keeps the local buffer from holding the
            // whole source.
            emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink writeInt(int i) {
        if (!this.closed) {
            this.sinkBuffer.writeInt(i);
            emitCompleteSegments();
            return this;
        }
        Checks.illegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink writeHexadecimalUnsignedLong(long value) {
        if (!this.closed) {
            this.sinkBuffer.writeHexadecimalUnsignedLong(value);
            emitCompleteSegments();
            return this;
        }
        Checks.illegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink writeShort(int i) {
        if (!this.closed) {
            this.sinkBuffer.writeShort(i);
            emitCompleteSegments();
            return this;
        }
        Checks.illegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink write(int offset, int byteCount, byte[] source) {
        if (!this.closed) {
            // The parameters arrive as (offset, byteCount, source) and are reordered to (source,
            // offset, byteCount) for the buffer.
            this.sinkBuffer.write(source, offset, byteCount);
            return emitCompleteSegments();
        }
        Checks.illegalState("closed");
        return null;
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        if (!this.closed) {
            // The returned count is the number of bytes taken from the ByteBuffer, not the number
            // emitted downstream.
            int written = this.sinkBuffer.write(byteBuffer);
            emitCompleteSegments();
            return written;
        }
        Checks.illegalState("closed");
        return 0;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type variable lets a checked throwable leave without a throws
        // clause.
        throw (T) thrown;
    }
}
