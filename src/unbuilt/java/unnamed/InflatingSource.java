/*
 * Decompresses data from a buffered source through a java.util.zip Inflater into a segmented sink.
 * read calls inflate until it produces bytes. It returns -1 once the inflater has finished or
 * needs a dictionary, and throws EOFException if the source runs dry before then. inflate hands
 * the source's head segment to the inflater when it needs input, inflates into the sink's writable
 * tail segment, then skips from the source exactly the bytes the inflater consumed.
 * bufferBytesHeldByInflater carries the count of fed but unconsumed bytes from one call to the
 * next.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflatingSource implements ReadableSource {
    public int bufferBytesHeldByInflater;
    public boolean closed;
    public final BufferedInput source;
    public final Inflater inflater;

    public InflatingSource(BufferedInput source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        try {
            sink.getClass();

            // Loops because inflate can return 0 when it consumed input without producing output.
            // Each pass may then feed more input.
            while (true) {
                long bytesInflated = this.inflate(sink, byteCount);
                if (bytesInflated > 0L) {
                    return bytesInflated;
                }

                Inflater inflater = this.inflater;
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1L;
                }

                // Reached only when inflate produced nothing, the stream is not finished and no
                // more input can come.
                if (this.source.exhausted()) {
                    throw new EOFException("source exhausted prematurely");
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original EOFException or IOException as is, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public final long inflate(SegmentBuffer sink, long byteCount) {
        try {
            Inflater inflater = this.inflater;
            sink.getClass();
            // Rejects negative counts and any call after close. A count of zero returns 0 without
            // touching the source or the inflater.
            if (byteCount >= 0L) {
                if (!this.closed) {
                    if (byteCount == 0L) {
                        return 0L;
                    }
                    try {
                        BufferSegment tail = sink.writableSegment(1);
                        // Caps the read at the room left in the 8192-byte tail segment; for
                        // example, a limit of 8000 allows at most 192 bytes.
                        int toRead = (int) Math.min(byteCount, (long) (8192 - tail.limit));
                        // Feeds input only when the inflater has none left, so bytes handed over
                        // earlier are not replaced. The head segment from pos to limit is lent to
                        // the inflater, not removed from the source.
                        if (inflater.needsInput() && !this.source.exhausted()) {
                            BufferSegment head = this.source.buffer.head;
                            head.getClass();
                            int limit = head.limit;
                            int pos = head.pos;
                            int held = this.bufferBytesHeldByInflater = limit - pos;
                            inflater.setInput(head.data, pos, held);
                        }

                        int inflated = inflater.inflate(tail.data, tail.limit, toRead);
                        int heldBefore = this.bufferBytesHeldByInflater;
                        if (heldBefore != 0) {
                            // Skips only what the inflater actually consumed. For example, with
                            // 100 bytes held and 30 remaining, 70 are skipped and 30 stay held for
                            // the next call.
                            int consumed = heldBefore - inflater.getRemaining();
                            this.bufferBytesHeldByInflater -= consumed;
                            this.source.skip((long) consumed);
                        }

                        if (inflated > 0) {
                            tail.limit += inflated;
                            sink.size += (long) inflated;
                            return (long) inflated;
                        }
                        // A tail segment left empty after producing no output is popped and
                        // recycled, so the sink keeps no empty segment.
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop();
                            SegmentRecycler.recycle(tail);
                        }
                        return 0L;
                    } catch (DataFormatException e) {
                        throw new IOException(e);
                    }
                } else {
                    Preconditions2.failState("closed");
                }
            } else {
                Preconditions2.failArgument(StringBuilderKt.concatStringLong("byteCount < 0: ", byteCount));
            }

            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IoTimeout timeout() {
        // Timeouts come from the upstream behind the buffered source.
        return this.source.upstream.timeout();
    }

    @Override
    public final void close() {
        // The closed flag makes a second close do nothing, so the inflater is ended and the source
        // closed only once.
        if (!this.closed) {
            this.inflater.end();
            this.closed = true;
            this.source.close();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this throws the real throwable without a throws clause for
        // its type and never returns normally.
        throw (T) thrown;
    }
}
