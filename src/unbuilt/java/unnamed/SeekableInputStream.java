/*
 * A ByteOrderedDataInput that can jump to any absolute byte offset. It marks the underlying stream
 * at the start and resets to that mark whenever a seek goes backwards.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableInputStream extends ByteOrderedDataInput {
    public SeekableInputStream(InputStream inputStream) {
        super(inputStream);
        // Reset only works on streams that support mark, so other streams are rejected before
        // marking.
        if (!inputStream.markSupported()) {
            ErrorHelper.s("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        // The maximum read limit keeps the start mark valid however far the stream is read.
        this.inputStream.mark(Integer.MAX_VALUE);
    }

    public final void seekTo(long l) throws IOException {
        final int position = this.position;
        long n;
        // Example: at position 10, seekTo(4) resets to the start and skips 4 bytes, while
        // seekTo(15) just skips 5 bytes forward.
        if (position > l) {
            // Reset returns the stream to offset 0, so the position counter is rewound to match.
            this.position = 0;
            this.inputStream.reset();
            n = l;
        }
        else {
            n = l - position;
        }
        this.skipBytes((int) n);
    }

    public SeekableInputStream(byte[] array) {
        super(array);
        this.inputStream.mark(Integer.MAX_VALUE);
    }
}
