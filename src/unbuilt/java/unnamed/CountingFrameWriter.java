/*
 * FrameWriter that forwards every call unchanged to a delegate. For some control frames it first
 * increments pendingBytes on the shared AsyncSink counters object.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.List;

public final class CountingFrameWriter implements FrameWriter {

    public final AsyncSink counters;
    public final FrameWriter delegate;

    /**
     * Only the delegate is null-checked. counters is stored as given and is dereferenced by
     * rstStream, ping and ackSettings.
     */
    public CountingFrameWriter(AsyncSink counters, FrameWriterDelegate delegate) {
        this.counters = counters;
        this.delegate = Preconditions.checkNotNull(delegate, "delegate");
    }

    @Override
    public void settings(JsonStringBuffer settings) throws IOException {
        this.delegate.settings(settings);
    }

    @Override
    public void goAway(ErrorCode errorCode, byte[] bArr) throws IOException {
        this.delegate.goAway(errorCode, bArr);
    }

    @Override
    public void rstStream(int i, ErrorCode errorCode) throws IOException {
        // The count is raised before the delegate writes, so it stays raised even if the delegate
        // throws.
        this.counters.pendingBytes++;
        this.delegate.rstStream(i, errorCode);
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public void connectionPreface() throws IOException {
        this.delegate.connectionPreface();
    }

    @Override
    public void data(boolean z, int i, Buffer buffer, int i2) throws IOException {
        this.delegate.data(z, i, buffer, i2);
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public int maxDataLength() {
        return this.delegate.maxDataLength();
    }

    @Override
    public void synReply(boolean z, int i, List list) throws IOException {
        this.delegate.synReply(z, i, list);
    }

    @Override
    public void ping(boolean z, int i, int i2) throws IOException {
        // Only pings with the flag set are counted. For example, ping(false, 1, 2) is forwarded
        // without touching the counter.
        if (z) {
            this.counters.pendingBytes++;
        }
        this.delegate.ping(z, i, i2);
    }

    @Override
    public void ackSettings(JsonStringBuffer settings) throws IOException {
        // Each acknowledgement adds one, whatever the settings contain.
        this.counters.pendingBytes++;
        this.delegate.ackSettings(settings);
    }

    @Override
    public void windowUpdate(int i, long j) throws IOException {
        this.delegate.windowUpdate(i, j);
    }
}
