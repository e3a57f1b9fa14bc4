/*
 * Lazily computes a Java reflection Type for one parameter of a callable. Kind 0 converts the
 * source's own type. Any other kind works out the type from the owner's declaration and reflective
 * invoker at the source's index. That path first handles a class-typed receiver of an inherited
 * declaration. Otherwise it reads types from a parameterized invoker by index range, from a
 * per-index class list, or from the invoker's plain parameter-type list.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;

public final class JavaTypeResolver implements NullaryFunction {

    public final int kind;
    public final TypeSource source;

    public JavaTypeResolver(TypeSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                 return JavaTypes.fromKotlin(this.source.type());
            }
            default: {
                TypeSource source = this.source;
                ListElement type = source.type();
                int index = source.index;
                TypeOwner typeOwner = source.owner;
                Object result;
                // Taken only when the type is a ClassType that matches the declaration's own class
                // and the declaration kind is 2. The Java type then comes from the declaration's
                // container, not from the invoker.
                if(type instanceof ClassType && BinaryEncoder.matches(JavaTypes.ofClass(typeOwner.declaration()), type) && typeOwner.declaration().getKind() == 2) {
                    ScopeContext2 container = typeOwner.declaration().container();
                    // Dereferences the container, so a null container fails here with a
                    // NullPointerException before the cast.
                    container.getClass();
                    result = JavaTypes.receiverType((ClassDescriptorLike)container);
                    // If the container has no receiver type, a diagnostic naming the type is
                    // reported and the result stays null.
                    if(result == null) {
                        Diagnostics.report(type, "Cannot determine receiver Java type of inherited declaration: ");
                        result = null;
                    }
                }
                else {
                    ReflectiveInvoker reflectiveInvoker = typeOwner.reflectiveInvoker();
                    if(reflectiveInvoker instanceof ParameterizedInvoker) {
                        ParameterizedInvoker parameterized = (ParameterizedInvoker)reflectiveInvoker;
                        Collection types;
                        // For an inner owner, index + 1 is looked up and both bounds are moved
                        // down by the end of range 0 plus one. For example, if range(0) is 0..0
                        // and range(1) is 1..2, the offset is 1 and the slice is 0..1.
                        if(typeOwner.isInner()) {
                            IntRange range = parameterized.range(index + 1);
                            int offset = parameterized.range(0).last + 1;
                            types = CollectionUtils.slice(parameterized.typeList.types(), new IntRange(range.first - offset, range.last - offset, 1));
                        }
                        else {
                            IntRange range = parameterized.range(index);
                            types = CollectionUtils.slice(parameterized.typeList.types(), range);
                        }
                        Type[] typeArray = (Type[])types.toArray(new Type[0]);
                        Type[] arguments = Arrays.copyOf(typeArray, typeArray.length);
                        // Zero types are rejected, one type is returned bare, and two or more are
                        // wrapped together in a TypeArguments.
                        switch(arguments.length) {
                            case 0: {
                                throw new InvalidTypeException("Expected at least 1 type for compound type");
                            }
                            case 1: {
                                result = (Type)ArrayFirstKt.first(arguments);
                                break;
                            }
                            default: {
                                result = new TypeArguments(arguments);
                            }
                        }
                    }
                    else if(reflectiveInvoker instanceof ClassListInvoker) {
                        // Each index has its own class collection, which then follows the same
                        // zero, one or many rule as the range case.
                        Class[] classes = (Class[])((Collection)((ClassListInvoker)reflectiveInvoker).classLists.get(index)).toArray(new Class[0]);
                        Type[] arguments = Arrays.copyOf(classes, classes.length);
                        switch(arguments.length) {
                            case 0: {
                                throw new InvalidTypeException("Expected at least 1 type for compound type");
                            }
                            case 1: {
                                result = (Type)ArrayFirstKt.first(arguments);
                                break;
                            }
                            default: {
                                result = new TypeArguments(arguments);
                            }
                        }
                    }
                    else {
                        // A plain invoker maps the index straight to one parameter type.
                        result = (Type)reflectiveInvoker.getParameterTypes().get(index);
                    }
                }
                return result;
            }
        }
    }
}
