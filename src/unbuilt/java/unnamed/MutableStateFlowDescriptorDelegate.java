/*
 * A SerialDescriptor wrapper that answers every query by forwarding it to the wrapped descriptor,
 * except for the serial name, which is a fixed string. Element names, indices, kinds, annotations,
 * nullability and optionality therefore all match the delegate.
 */
package unnamed;

import java.util.List;

public final class MutableStateFlowDescriptorDelegate implements SerialDescriptor {

    public final SerialDescriptor delegate;

    public MutableStateFlowDescriptorDelegate(SerialDescriptor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isNullable() {
        return this.delegate.isNullable();
    }

    @Override
    public final int getElementIndex(String name) {
        // Throws NullPointerException for a null name before the delegate is consulted.
        name.getClass();
        return this.delegate.getElementIndex(name);
    }

    @Override
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return this.delegate.getElementName(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.delegate.getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.delegate.getElementDescriptor(index);
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final ListUtils getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final String getSerialName() {
        // Returned regardless of the delegate's own serial name, so the name is the only thing
        // that sets this descriptor apart from the one it wraps.
        return "kotlinx.coroutines.flow.MutableStateFlow";
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.delegate.isElementOptional(index);
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }
}
