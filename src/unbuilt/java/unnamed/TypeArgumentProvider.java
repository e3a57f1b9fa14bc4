/*
 * Computes a value on invoke() according to kind. Kinds 0 and 1 find an item for the receiver's
 * scope and ask the owner context's resolver for a list at index, returning EmptyList2.EMPTY when
 * nothing is found. Kind 2 takes the Type from the holder's producer and returns its argument at
 * index: an array's component type, or a parameterized type's argument with any wildcard reduced
 * to a bound.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

public final class TypeArgumentProvider implements NullaryFunction {
    
    public final int kind;
    /**
     * For kinds 0 and 1, receiver and owner hold a ParamHolder and a Message2; for kind 2 they
     * hold a TypeHolder and a LazyValue whose value is a List.
     */
    public final Object receiver;
    public final Object owner;
    public final int index;
    
    /**
     * kind should be 0 or 1 here; any other value reaches the default branch, whose cast of
     * receiver to TypeHolder fails.
     */
    public TypeArgumentProvider(final ParamHolder receiver, final Message2 owner, final int index, final int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.owner = owner;
        this.index = index;
    }
    
    public TypeArgumentProvider(final TypeHolder typeHolder, final int n, final LazyValue lazyValue) {
        this.kind = 2;
        this.receiver = typeHolder;
        this.index = n;
        this.owner = lazyValue;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final ParamHolder paramHolder = (ParamHolder)this.receiver;
                final Message2 message = (Message2)this.owner;
                final OwnerRef ownerRef = paramHolder.ownerRef;
                final ResolvedItem item = paramHolder.findItem((ScopeContext2)ownerRef.scope);
                List list;
                if (item != null) {
                    // Kind 0 turns the result of resolveAsCollection into a list with
                    // CollectionUtils.toList, whereas kind 1 uses the list from resolveList as it
                    // is.
                    list = CollectionUtils.toList(((ScopeContext)ownerRef.context).resolver.resolveAsCollection(item, message, this.index));
                }
                else {
                    list = null;
                }
                // A missing item and a null list both give EmptyList2.EMPTY rather than null.
                return list == null ? EmptyList2.EMPTY : list;
            }
            case 1: {
                final ParamHolder paramHolder = (ParamHolder)this.receiver;
                final Message2 message = (Message2)this.owner;
                final OwnerRef ownerRef = paramHolder.ownerRef;
                final ResolvedItem item = paramHolder.findItem((ScopeContext2)ownerRef.scope);
                List list;
                if (item != null) {
                    list = ((ScopeContext)ownerRef.context).resolver.resolveList(item, message, this.index);
                }
                else {
                    list = null;
                }
                return list == null ? EmptyList2.EMPTY : list;
            }
            default: {
                final TypeHolder typeHolder = (TypeHolder)this.receiver;
                final TypeProducer producer = typeHolder.producer;
                Type type;
                if (producer != null) {
                    type = (Type)producer.invoke();
                }
                else {
                    // A null producer leaves type null, which falls to the last branch and raises
                    // the non-generic error.
                    type = null;
                }
                Type componentType;
                if (type instanceof Class) {
                    Class typeClass = (Class)type;
                    // Class types ignore index: String[].class gives String.class, and a non-array
                    // class such as String gives Object.class.
                    if (typeClass.isArray()) {
                        componentType = typeClass.getComponentType();
                    } else {
                        componentType = Object.class;
                    }
                    componentType.getClass();
                } else if (type instanceof GenericArrayType) {
                    // Only argument 0 exists; for List<String>[] it is List<String>.
                    if (this.index == 0) {
                        componentType = ((GenericArrayType)type).getGenericComponentType();
                        componentType.getClass();
                        return componentType;
                    }
                    ReflectionErrors.raise(typeHolder, "Array type has been queried for a non-0th argument: ");
                    // null is returned here only if ReflectionErrors.raise returns.
                    componentType = null;
                } else if (type instanceof ParameterizedType) {
                    // Reads the entry at index from the argument list held by owner; a concrete
                    // argument such as String is returned unchanged.
                    componentType = (Type)((List)((LazyValue)this.owner).getValue()).get(this.index);
                    if (!(componentType instanceof WildcardType)) {
                        return componentType;
                    }
                    // a wildcard resolves to its lower bound, else to its first upper bound
                    WildcardType wildcardType = (WildcardType)componentType;
                    Type[] lowerBounds = wildcardType.getLowerBounds();
                    lowerBounds.getClass();
                    // For ? super Integer this gives Integer, for ? extends Number it gives
                    // Number, and an unbounded ? gives its upper bound Object.
                    componentType = (Type)ArrayFirstKt.firstOrNull(lowerBounds);
                    if (componentType == null) {
                        Type[] upperBounds = wildcardType.getUpperBounds();
                        upperBounds.getClass();
                        componentType = (Type)ArrayFirstKt.first(upperBounds);
                    }
                    componentType.getClass();
                    return componentType;
                } else {
                    ReflectionErrors.raise(typeHolder, "Non-generic type has been queried for arguments: ");
                    componentType = null;
                }
                return componentType;
            }
        }
    }
}
