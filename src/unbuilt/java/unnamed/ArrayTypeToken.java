/*
 * Builds a reflection token for an array type. It accepts either a GenericArrayType or a Class
 * that is an array, and makes a token for the component type. Which token it makes depends on the
 * component: PrimitiveTypeToken, a nested ArrayTypeToken, WildcardTypeToken or
 * ClassifierTypeToken. Any other input raises IllegalArgumentException. The annotations list is
 * always the shared EmptyList2.INSTANCE.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class ArrayTypeToken extends TypeToken {
    public final Type type;
    public final TypeToken componentAdapter;
    public final EmptyList2 annotations;

    public ArrayTypeToken(Type type) {
        this.type = type;
        TypeToken componentToken;
        if (type instanceof GenericArrayType) {
            Type genericComponent = ((GenericArrayType)type).getGenericComponentType();
            // The primitive check comes first, so a component such as int gets a
            // PrimitiveTypeToken before the array and wildcard tests run.
            if (genericComponent instanceof Class && ((Class)genericComponent).isPrimitive()) {
                Class primitiveClass = (Class)genericComponent;
                componentToken = new PrimitiveTypeToken(primitiveClass);
            } else if (!(genericComponent instanceof GenericArrayType) && (!(genericComponent instanceof Class) || !((Class)genericComponent).isArray())) {
                if (genericComponent instanceof WildcardType) {
                    componentToken = new WildcardTypeToken((WildcardType)genericComponent);
                } else {
                    componentToken = new ClassifierTypeToken(genericComponent);
                }
            } else {
                // An array component recurses. For int[][][] the component int[][] gets an
                // ArrayTypeToken, whose own component int[] gets another, and that one ends in a
                // PrimitiveTypeToken for int.
                componentToken = new ArrayTypeToken(genericComponent);
            }
        } else {
            Class arrayClass;
            // A plain Class is accepted only when isArray() is true. Both branches set
            // componentToken, which the final field assignment below requires.
            if (type instanceof Class && (arrayClass = (Class)type).isArray()) {
                Class componentClass = arrayClass.getComponentType();
                if (componentClass.isPrimitive()) {
                    componentToken = new PrimitiveTypeToken(componentClass);
                } else if (!((Object)componentClass instanceof GenericArrayType) && !componentClass.isArray()) {
                    if ((Object)componentClass instanceof WildcardType) {
                        componentToken = new WildcardTypeToken((WildcardType)(Object)componentClass);
                    } else {
                        componentToken = new ClassifierTypeToken(componentClass);
                    }
                } else {
                    componentToken = new ArrayTypeToken(componentClass);
                }
            } else {
                StringBuilder message = new StringBuilder();
                message.append("Not an array type (");
                message.append(type.getClass());
                message.append("): ");
                message.append(type);
                // Passing String.class gives the message "Not an array type (class
                // java.lang.Class): class java.lang.String".
                throw new IllegalArgumentException(message.toString());
            }
        }

        this.componentAdapter = componentToken;
        this.annotations = EmptyList2.INSTANCE;
    }

    @Override
    public Type getType() {
        return this.type;
    }

    @Override
    public Collection getAnnotations() {
        return this.annotations;
    }
}
