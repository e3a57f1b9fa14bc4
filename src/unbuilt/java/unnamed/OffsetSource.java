/*
 * Reads a SharedBuffer starting from this source's own position, so several sources can read the
 * same owner independently. read copies bytes into a BufferSource segment by segment through the
 * owner's readAt, and close lowers the owner's open-stream count under its lock, releasing the
 * owner once that count reaches zero and the owner itself is closed.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class OffsetSource implements DataSource {
    public boolean closed;
    public final SharedBuffer owner;
    public long position;

    public OffsetSource(SharedBuffer owner, long startPosition) {
        this.owner = owner;
        this.position = startPosition;
    }

    @Override
    public final void close() {
        if (this.closed) return;
        this.closed = true;
        SharedBuffer obj = this.owner;
        ReentrantLock lock = obj.lock;
        lock.lock();
        try {
            // The owner is released only when this was its last open stream and the owner is
            // already closed; release runs after the lock is dropped.
            if (--obj.openStreamCount != 0) {
                return;
            }
            if (!obj.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }

        obj.release();
    }

    @Override
    public final long read(BufferSource buffer, long byteCount) {
        if (!this.closed) {
            long pos = this.position;
            if (byteCount >= 0L) {
                long end = pos + byteCount;
                long cursor = pos;
                long bytesRead;
                while (true) {
                    if (cursor < end) {
                        BufferSegment segment = buffer.writableSegment(1);
                        byte[] data = segment.data;
                        int limit = segment.limit;
                        // Fills at most up to the 8192-byte segment end: with limit 8000 and 1000
                        // bytes still wanted, toRead is min(1000, 192) = 192.
                        int toRead = (int) Math.min(end - cursor, (long) (8192 - limit));
                        int readCount = this.owner.readAt(cursor, data, limit, toRead);
                        if (readCount != -1) {
                            segment.limit += readCount;
                            long readLength = readCount;
                            cursor += readLength;
                            buffer.size += readLength;
                            continue;
                        }

                        // When readAt returns -1, a segment left with no bytes is unlinked and
                        // recycled so the buffer keeps no empty tail.
                        if (segment.pos == segment.limit) {
                            buffer.head = segment.pop();
                            SegmentRecycler.recycle(segment);
                        }

                        // Gives -1 only when nothing was read in this call; a partial read returns
                        // its count and advances the position by it.
                        if (pos == cursor) {
                            bytesRead = -1L;
                            break;
                        }
                    }
                    bytesRead = cursor - pos;
                    break;
                }

                if (bytesRead != -1L) {
                    this.position += bytesRead;
                }

                return bytesRead;
            }
            Preconditions2.throwIllegalArgument(MessageFormatter.concat("byteCount < 0: ", byteCount));
        } else {
            Preconditions2.throwIllegalState("closed");
        }

        return 0L;
    }

    @Override
    public final TimeoutPolicy timeout() {
        return TimeoutPolicy.NONE;
    }
}
