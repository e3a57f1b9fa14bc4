/*
 * Stream over a ByteArrayInputStream that serves at most remaining bytes. Every read, skip and
 * available call is capped by the counter, and the bytes actually delivered or skipped are
 * subtracted from it.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    public int remaining;

    public LimitedInputStream(final ByteArrayInputStream byteArrayInputStream, final int remaining) {
        super(byteArrayInputStream);
        this.remaining = remaining;
    }

    public final int available() throws IOException {
        return Math.min(super.available(), this.remaining);
    }

    public final int read(final byte[] array, final int n, final int n2) throws IOException {
        // Once the budget is spent, end of stream is reported even if the array still holds bytes.
        // For example, with remaining at 4, a request for 10 returns at most 4 and leaves 0.
        if (this.remaining <= 0) {
            return -1;
        }
        final int read = super.read(array, n, Math.min(n2, this.remaining));
        if (read >= 0) {
            this.remaining -= read;
        }
        return read;
    }

    public final long skip(final long n) throws IOException {
        final long skip = super.skip(Math.min(n, this.remaining));
        if (skip >= 0L) {
            // The skipped count cannot exceed remaining, so the int cast does not truncate.
            this.remaining -= (int)skip;
        }
        return skip;
    }

    public final int read() throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        final int read = super.read();
        if (read >= 0) {
            --this.remaining;
        }
        return read;
    }
}
