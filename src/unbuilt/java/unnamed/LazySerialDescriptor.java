/*
 * Serial descriptor that builds its real descriptor only on demand. The initializer goes into a
 * SynchronizedLazy, and every overridden method fetches the delegate through getDelegate and
 * forwards its arguments unchanged.
 */
package unnamed;

import java.util.List;

public final class LazySerialDescriptor implements SerialDescriptor {

    public final SynchronizedLazy lazyDelegate;

    public LazySerialDescriptor(NullaryFunction initializer) {
        super();
        this.lazyDelegate = new SynchronizedLazy((initializer));
    }

    /**
     * The lazy holder's value is cast to SerialDescriptor here, so an initializer that returns
     * anything else fails with a ClassCastException on the first forwarded call.
     */
    public final SerialDescriptor getDelegate() {
        return (SerialDescriptor)this.lazyDelegate.getValue();
    }

    @Override
    public int getElementIndex(String name) {
        return this.getDelegate().getElementIndex(name);
    }

    @Override
    public int getElementsCount() {
        return this.getDelegate().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return this.getDelegate().getElementName(index);
    }

    @Override
    public List getElementAnnotations(int index) {
        return this.getDelegate().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.getDelegate().getElementDescriptor(index);
    }

    @Override
    public ListUtils getKind() {
        return this.getDelegate().getKind();
    }

    @Override
    public String getSerialName() {
        return this.getDelegate().getSerialName();
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.getDelegate().isElementOptional(index);
    }
}
