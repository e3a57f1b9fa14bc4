/*
 * Builds its setter lazily: the constructor registers a LazyInitAction tagged 22 with this
 * instance, and getSetter returns that value cast to PropertySetterImpl.
 */
package unnamed;

public final class LazyPropertySetter extends LazyPropertyReference implements PropertyAccessor {
    public final Object lazy;

    public LazyPropertySetter(DeclarationContainer declarationContainer, PropertyDescriptor descriptor) {
        super(declarationContainer, descriptor);
        // Fails with NullPointerException when descriptor is null.
        descriptor.getClass();
        this.lazy = ClientExtensions.lazy(LazyThreadMode.PUBLICATION, new LazyInitAction(this, 22));
    }

    @Override
    public final PropertySetterType getSetter() {
        return (PropertySetterImpl) ((LazyValue) this.lazy).getValue();
    }
}
