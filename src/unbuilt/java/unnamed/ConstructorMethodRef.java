/*
 * Function1 that stands for the ReflectedMethod constructor taking a Method: name, owner and
 * signature describe that constructor, and invoke wraps its argument in a new ReflectedMethod.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ConstructorMethodRef extends FunctionRefBase implements Function1 {

    public static final ConstructorMethodRef INSTANCE = new ConstructorMethodRef(1);

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final DeclarationContainer getOwner() {
        return Reflection.FACTORY.createContainer(ReflectedMethod.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Method;)V";
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument that is not a Method fails here with ClassCastException.
        Method method = (Method) p0;
        return new ReflectedMethod(method);
    }

    public ConstructorMethodRef(int i) {
        super(i);
    }
}
