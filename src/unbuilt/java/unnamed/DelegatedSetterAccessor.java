/*
 * Mutable property accessor whose setter object is created lazily. Both constructors pass their
 * arguments to ValueHolder and then wrap a DeferredLambda in a PUBLICATION-mode lazy value, which
 * getSetter reads.
 */
package unnamed;

public final class DelegatedSetterAccessor extends ValueHolder implements MutableProperty {
    public final Object lazySetter;

    public DelegatedSetterAccessor(DeclarationContainer container, String str, String str2, Object obj) {
        super(container, str, str2, obj);
        DeferredLambda initializer = new DeferredLambda(this, 20);
        // The setter is not built here; it is built the first time the lazy value is read.
        this.lazySetter = ClientExtensions.createLazy(LazyMode.PUBLICATION, initializer);
    }

    public DelegatedSetterAccessor(DeclarationContainer container, PropertyInfo descriptor) {
        super(container, descriptor);
        DeferredLambda initializer = new DeferredLambda(this, 20);
        this.lazySetter = ClientExtensions.createLazy(LazyMode.PUBLICATION, initializer);
    }

    @Override
    public final PropertySetter getSetter() {
        // Reads the lazy value on every call, and the cast requires the initializer to produce a
        // PropertySetterImpl.
        return (PropertySetterImpl) ((LazyValue) this.lazySetter).getValue();
    }
}
