/*
 * Holds a classifier, arguments and an annotation map, and resolves its type lazily on the first
 * getType call. getSource returns NONE for every instance.
 */
package unnamed;

import java.util.Map;

public final class TypeMetadata implements SourceInfo {
    public final Map annotations;
    public final ClassIdentifier arguments;
    public final BuiltInsProvider classifier;
    public final Object type;

    public TypeMetadata(BuiltInsProvider classifier, ClassIdentifier arguments, Map annotations) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.annotations = annotations;
        // The supplier receives this, so it is created last, after the fields above are set.
        // Publication mode lets concurrent first reads compute the value, and one result is kept.
        this.type = ClientExtensions.createLazy(LazyMode.PUBLICATION, new LambdaSupplier(this, 4));
    }

    @Override
    public final AnnotationLike getSource() {
        return AnnotationLike.NONE;
    }

    @Override
    public final ClassIdentifier getMetadata() {
        return this.arguments;
    }

    @Override
    public final Map getAttributes() {
        return this.annotations;
    }

    @Override
    public final TypeWrapper getType() {
        Object value = ((LazyValue) this.type).getValue();
        return (TypeWrapper) value;
    }
}
