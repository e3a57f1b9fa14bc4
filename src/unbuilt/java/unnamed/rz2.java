/*
 * Tracks one stream's send window (c) and its pending outbound buffer (a), and writes data frames
 * as far as the window allows. c writes as much pending data as fits within the requested byte
 * count, this stream's window and the count in g.d.c. b splits each write into frames no larger
 * than the writer's maxDataLength. Before each frame is written, its size is passed, negated, to
 * g.d.a and to this object's a. After the write, the stream's queued-byte count drops and
 * readiness may be signaled.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.io.IOException;

public final class rz2 {
    public int d;
    public final tz2 g;
    public final dw a;
    public boolean f;
    public final int b;
    public int c;
    public final ax2 e;

    public rz2(tz2 owner, int streamId, int windowSize, ax2 stream) {
        this.g = owner;
        this.a = new dw();
        this.f = false;
        this.b = streamId;
        this.c = windowSize;
        this.e = stream;
    }

    /**
     * Non-positive deltas are always applied. A positive delta is refused when it would push c
     * past Integer.MAX_VALUE. Example: with c = Integer.MAX_VALUE - 10, a(5) gives MAX_VALUE - 5,
     * while a(20) reports the stream id to r01.e and returns 0 without changing c.
     */
    public final int a(int delta) {
        if (delta <= 0 || Integer.MAX_VALUE - delta >= this.c) {
            int updated = this.c + delta;
            this.c = updated;
            return updated;
        }
        r01.e(this.b, "Window size overflow for stream: ");
        return 0;
    }

    public final void b(int bytes, boolean endOfStream, dw buffer) {
        do {
            // Each frame carries at most maxDataLength bytes. For example, 40000 bytes with a
            // 16384 limit go out as 16384, 16384 and 7232.
            int min = Math.min(bytes, this.g.b.maxDataLength());
            this.g.d.a(-min);
            a(-min);
            try {
                boolean lastFrame = true;
                // The end-of-stream flag is set only on the frame that empties the buffer, and
                // only when the caller asked for it.
                if (buffer.b_2 != min || !endOfStream) {
                    lastFrame = false;
                }
                this.g.b.data(lastFrame, this.b, buffer, min);
            } catch (IOException e) {
                // A failed write goes to fe1.r and ends the loop, so the remaining frames are not
                // sent.
                fe1.r(e);
                return;
            }
            ax2 stream = this.e;
            boolean becameReady;
            synchronized (stream.b) {
                Preconditions.checkState(stream.f, "onStreamAllocated was not called, but it seems the stream is active");
                int queued = stream.e;
                boolean wasBelow = queued < 32768;
                int remaining = queued - min;
                stream.e = remaining;
                // becameReady is true only when the count moves from at least 32768 to below it.
                // For example, 40000 minus 16384 gives 23616, which triggers it, while a drop
                // starting from 20000 does not.
                becameReady = remaining < 32768 && !wasBelow;
            }
            // Notify only when the queued byte count has just dropped below the threshold.
            if (becameReady) {
                boolean ready;
                synchronized (stream.b) {
                    ready = stream.i();
                }
                if (ready) {
                    stream.j.c();
                }
            }
            bytes -= min;
        } while (bytes > 0);
    }

    public final void c(int bytes, id1 status) {
        int windowSize = this.c;
        tz2 owner = this.g;
        // The first chunk is the smallest of the request, this stream's window and g.d.c. The
        // limit is recomputed after each write because b lowers the windows.
        int min = Math.min(bytes, Math.min(windowSize, owner.d.c));
        int written = 0;
        while (true) {
            dw pending = this.a;
            long size = pending.b_2;
            if (size <= 0 || min <= 0) {
                return;
            }
            // A chunk that drains the whole buffer carries the f flag. A partial chunk never ends
            // the stream.
            if (min >= size) {
                int chunk = (int) size;
                written += chunk;
                b(chunk, this.f, pending);
            } else {
                written += min;
                b(min, false, pending);
            }
            // status.b counts one for each write this call makes.
            status.b++;
            min = Math.min(bytes - written, Math.min(this.c, owner.d.c));
        }
    }
}
