/*
 * Pairs a CapturedTypeBase, handed to the superclass, with a fixed TypeAttributes delegate.
 */
package unnamed;

public final class DelegatingWrapper extends DelegatingTypeBase {
    public final TypeAttributes delegate;

    public DelegatingWrapper(CapturedTypeBase capturedTypeBase, TypeAttributes delegate) {
        super(capturedTypeBase);
        this.delegate = delegate;
    }

    @Override
    public final TypeAttributes getDelegate() {
        return this.delegate;
    }

    @Override
    public final RebindableType rebind(CapturedTypeBase capturedTypeBase) {
        // Builds a new wrapper around the given captured type with the same delegate, leaving this
        // instance unchanged.
        return new DelegatingWrapper(capturedTypeBase, this.delegate);
    }
}
