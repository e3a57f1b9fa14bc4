package unnamed;

import java.io.IOException;

/**
 * A {@link RawSource} which forwards calls to another. Useful for subclasses that
 * wish to decorate a {@link RawSource}, override specific methods, and delegate the remaining
 * methods.
 */
public abstract class ForwardingSource implements RawSource {
    private final RawSource delegate;

    public ForwardingSource(RawSource delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the {@link RawSource} to which this source is delegating calls.
     */
    public final RawSource delegate() {
        return delegate;
    }

    /**
     * Adds nothing on its own. Subclasses override this to inspect or alter data passing through.
     */
    @Override
    public long read(Buffer sink, long byteCount) {
        return delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public String toString() {
        // Uses the runtime subclass name, so a subclass named Logging wrapping x prints
        // Logging(x).
        return getClass().getSimpleName() + "(" + delegate + ")";
    }

    @DeprecatedApi
    public final RawSource _deprecated_delegate() {
        return delegate;
    }
}
