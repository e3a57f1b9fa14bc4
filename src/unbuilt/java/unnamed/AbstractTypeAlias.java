/*
 * Abstract type wrapper that stores two bounds and forwards arguments, visibility, constructor,
 * nullability and member scope to a delegate that each subclass supplies. Every forwarding call
 * asks getDelegate again, so whatever the subclass returns at that moment answers. toString goes
 * through the default DescriptorRenderer, and renderType is left for subclasses to define with two
 * renderers.
 */
package unnamed;

import java.util.List;

public abstract class AbstractTypeAlias extends ConfigBuilder implements TypeAliasDescriptor {
    public final CapturedTypeBase firstBound;
    public final CapturedTypeBase secondBound;

    public AbstractTypeAlias(final CapturedTypeBase firstBound, final CapturedTypeBase secondBound) {

        this.firstBound = firstBound;
        this.secondBound = secondBound;
    }

    /**
     * The four final forwards cannot be changed by subclasses, while getMemberScope can be
     * overridden to answer differently from the delegate.
     */
    public abstract CapturedTypeBase getDelegate();

    @Override
    public final List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public final TypeAttributes getVisibility() {
        return getDelegate().getVisibility();
    }

    @Override
    public final ClassifierDescriptor2 getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public final boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override
    public MemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public String toString() {
        return DescriptorRenderer.DEFAULT.render(this);
    }

    public abstract String renderType(DescriptorRenderer renderer, DescriptorRenderer otherRenderer);
}
