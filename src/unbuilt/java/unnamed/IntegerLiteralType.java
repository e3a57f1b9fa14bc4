/*
 * Models an integer literal whose type is one of a set of candidate types, with no classifier, no
 * parameters and isConcrete false. The list that getTypes returns is not built in the constructor:
 * it comes from a LazyValue wrapping a LazyTypesInitializer bound to this instance, so that work
 * waits until the types are first read.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class IntegerLiteralType implements ClassifierDescriptor2 {
    public final LazyValue lazyTypes;
    public final Set possibleTypes;

    public IntegerLiteralType(Set possibleTypes) {
        TypeAttributeSet integerLiteralTypeAttributes = TypeAttributeSet.DEFAULT;
        String[] desc = {"unknown integer literal type"};
        EmptyTypeParams.createSimpleType(ErrorTypes.createErrorType(ScopeKind.INTEGER_LITERAL_TYPE_SCOPE, true, desc), integerLiteralTypeAttributes, this
           , EmptyList2.INSTANCE, false);
        lazyTypes = new LazyValue(new LazyTypesInitializer(this));
        this.possibleTypes = possibleTypes;
    }

    @Override
    public final Classifier getClassifier() {
        return null;
    }

    @Override
    public final TypeRegistry getTypeRegistry() {
        throw null;
    }

    @Override
    public final Collection getTypes() {
        return (List) lazyTypes.getValue();
    }
    @Override
    public final boolean isConcrete() {
        return false;
    }
    @Override
    public final List getParameters() {
        return EmptyList2.INSTANCE;
    }
    @Override
    public final String toString() {
        // Joins the candidates with commas, so candidates Int and Long render as
        // IntegerLiteralType[Int,Long].
        String valueOf = String.valueOf(CollectionUtils.joinToString((Iterable) this.possibleTypes, ",", null, null, ElementTransforms.TO_STRING, 30));
        return "IntegerLiteralType".concat(new StringBuilder("[").append(valueOf).append("]").toString());
    }
}
