/*
 * Implements a byte source in two modes, chosen by the constructor. Kind 0 wraps another o34 and
 * places each read and close between enter and exit on an fk timeout, replacing a timed-out call's
 * outcome with the timeout's exception. Kind 1 copies bytes from an InputStream directly into the
 * sink's tail segment, checking the fe4 timeout before each read. Checked exceptions from either
 * mode are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class SourceWrapper implements o34 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final long read(dw sink, long byteCount) {
        try {
            int kind = this.kind;
            sink.getClass();
            switch (kind) {
                case 0: {
                    fk timeout = (fk)this.first;
                    o34 upstream = (o34)this.second;
                    // enter runs before the upstream read, and exit runs on every path below,
                    // whether the read succeeds or fails.
                    timeout.enter();
                    long result;
                    try {
                        try {
                            // lets the IOException handler compile, read declares no checked exceptions
                            if (false) {
                                throw (IOException) null;
                            }
                            result = upstream.read(sink, byteCount);
                        }
                        catch (IOException e) {
                            // If exit reports that the timeout fired, the IOException is replaced
                            // by the timeout's exception, built with the original. Otherwise the
                            // IOException is rethrown as is.
                            throw timeout.exit() ? timeout._access$newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        // Any other failure still calls exit before propagating, so the timeout is
                        // not left entered.
                        timeout.exit();
                        throw e;
                    }
                    // Even a successful read is discarded for a timeout exception if exit reports
                    // the deadline passed.
                    if (timeout.exit()) {
                        throw timeout._access$newTimeoutException(null);
                    }
                    return result;
                }
                default:
                    // A zero request returns 0 without touching the stream or the timeout.
                    if (byteCount == 0L) {
                        return 0L;
                    }
                    if (byteCount < 0L) {
                        // Negative counts are reported through te.k, and if that call returns, the
                        // read returns 0.
                        te.k(i22.k("byteCount < 0: ", byteCount));
                        return 0L;
                    }
                    try {
                        ((fe4)this.second).throwIfReached();
                        st3 tail = sink.z0(1);
                        // The segment is written from offset c, and 8192 minus c bounds the copy.
                        // With c = 8000 and byteCount = 1000, maxToCopy is 192.
                        int maxToCopy = (int)Math.min(byteCount, (long)(8192 - tail.c));
                        int bytesRead = ((InputStream)this.first).read(tail.a, tail.c, maxToCopy);
                        if (bytesRead == -1) {
                            // At end of stream, a segment that received no bytes (b equals c) is
                            // detached by setting sink.a to tail.a() and handed to ut3.a. In
                            // either case the read returns -1.
                            if (tail.b == tail.c) {
                                sink.a = tail.a();
                                ut3.a(tail);
                            }
                            return -1L;
                        }
                        // The segment limit and the sink's byte count both grow by the bytes
                        // actually read, which may be fewer than maxToCopy.
                        tail.c += bytesRead;
                        sink.b_2 = sink.b_2 + bytesRead;
                        return bytesRead;
                    }
                    catch (AssertionError e) {
                        // An AssertionError for which og2.P returns true becomes an IOException,
                        // and any other is rethrown unchanged.
                        if (og2.P(e)) {
                            throw new IOException(e);
                        }
                        throw e;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final fe4 timeout() {
        switch (this.kind) {
            case 0:
               return (fk)this.first;
            default:
                return (fe4)this.second;
        }
    }

    @Override
    public final void close() {
        try {
            // In kind 0, close uses the same enter, exit and exception translation as read. Kind 1
            // just closes the InputStream.
            switch (this.kind) {
                case 0: {
                    fk timeout = (fk)this.first;
                    Closeable upstream = (o34)this.second;
                    timeout.enter();
                    try {
                        try {
                            upstream.close();
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout._access$newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }
                    if (timeout.exit()) {
                        throw timeout._access$newTimeoutException(null);
                    }
                    break;
                }
                default:
                    ((InputStream)this.first).close();
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.source(" + this.second + ")";
            default:
                return "source(" + this.first + ")";
        }
    }

    public SourceWrapper(final fk timeout, final o34 upstream) {
        this.kind = 0;
        this.first = timeout;
        this.second = upstream;
    }

    public SourceWrapper(final InputStream input, final fe4 timeout) {
        this.kind = 1;
        // getClass acts as a null check on both arguments, throwing before any field is set.
        input.getClass();
        timeout.getClass();
        this.first = input;
        this.second = timeout;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
