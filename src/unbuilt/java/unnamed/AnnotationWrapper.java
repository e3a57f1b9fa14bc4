/*
 * Wraps one annotation and turns each of its element values into a typed argument object by
 * reflection. Equality and hashing follow the identity of the wrapped annotation.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationWrapper extends ClientExtensions {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        // Dereferences the argument, so a null annotation fails here with a NullPointerException.
        annotation.getClass();
        this.annotation = annotation;
    }

    public final ArrayList annotationValues() {
        try {
            Annotation annotation = this.annotation;
            Method[] declaredMethods = EmptyArrays.javaClassOf(EmptyArrays.annotationClassOf(annotation)).getDeclaredMethods();
            declaredMethods.getClass();
            ArrayList arrayList = new ArrayList(declaredMethods.length);
            for (Method method : declaredMethods) {
                Object invoke = method.invoke(annotation, null);
                invoke.getClass();
                Name name = Name.of(method.getName());
                Class<?> valueClass = invoke.getClass();
                List list = AnnotationArguments.valueTypes;
                // The order of tests matters: a primitive array such as int[] is not an Object[],
                // so it falls through to LiteralArgument along with strings and boxed values.
                arrayList.add(Enum.class.isAssignableFrom(valueClass) ? new EnumArgument(name, (Enum) invoke) : invoke instanceof Annotation ? new AnnotationTypeWrapper(name, (Annotation) invoke) : invoke instanceof Object[] ? new ArrayArgument(name, (Object[]) invoke) : invoke instanceof Class ? new ClassArgument(name, (Class) invoke) : new LiteralArgument(name, invoke));
            }
            return arrayList;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public boolean equals(Object obj) {
        return (obj instanceof AnnotationWrapper) && this.annotation == ((AnnotationWrapper) obj).annotation;
    }

    public int hashCode() {
        return System.identityHashCode(this.annotation);
    }

    public String toString() {
        return getClass().getName() + ": " + this.annotation;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
