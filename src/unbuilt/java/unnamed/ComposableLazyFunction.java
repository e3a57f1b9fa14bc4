/*
 * Forwards each two-argument call to another ComposableLazyFunction fetched from the property's
 * lazy getter, so the target is obtained only when invoked; getReference exposes that same
 * property.
 */
package unnamed;

public final class ComposableLazyFunction extends LazyBase implements SuspendFunction2 {
    public final LazyPropertyReference property;

    public ComposableLazyFunction(LazyPropertyReference property) {
        this.property = property;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        return ((ComposableLazyFunction) ((LazyValue) this.property.lazyGetter).getValue()).call(arg0, arg1);
    }

    @Override
    public final LazyValue3 getReference() {
        return this.property;
    }
}
