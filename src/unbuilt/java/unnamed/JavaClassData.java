/*
 * Wraps one java.lang.Class and exposes it through reflection: declared fields and methods as
 * lists, declared annotations, type parameters, names, and record and sealed status. The record
 * and sealed queries look up the newer Class methods by name once and share them through the
 * static ReflectionSupport.methodCache, so they also run on runtimes that lack those methods.
 * Equality, hashing and toString all go through the wrapped class.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class JavaClassData extends ClientExtensions implements ParameterLike, JavaClassElement {
    public final Class javaClass;

    public JavaClassData(Class cls) {
        super();
        this.javaClass = cls;
    }

    /**
     * Passes the declared fields to a ChannelCollectorRunner with the flag false and FieldFilter.
     * It then maps the runner's output with FieldMapper and collects it into a list.
     */
    public final List getDeclaredFields() {
        Field[] declaredFields = this.javaClass.getDeclaredFields();
        ItemSequence fields = ArrayExtensions.asSequence(declaredFields);
        FieldFilter filter = FieldFilter.INSTANCE;
        return SequenceOps.toList(SequenceOps.map(new ChannelCollectorRunner(fields, false, filter), FieldMapper.INSTANCE));
    }

    public final QualifiedName getClassMetadata() {
        return ClassIdResolver.of(this.javaClass).asQualifiedName();
    }

    @Override
    public final ReflectAnnotation findAnnotation(QualifiedName name) {
        Class cls = this.javaClass;
        // Only annotations declared directly on this class are searched, because
        // getDeclaredAnnotations skips inherited ones. A null class or a null array gives null.
        if (cls != null) {
            Annotation[] declaredAnnotations = cls.getDeclaredAnnotations();
            if (declaredAnnotations != null) {
                return ReflectionSupport.findAnnotation(declaredAnnotations, name);
            }
        }
        return null;
    }

    public final List getDeclaredMethods() {
        Method[] declaredMethods = this.javaClass.getDeclaredMethods();
        ItemSequence methods = ArrayExtensions.asSequence(declaredMethods);
        // Uses the same pipeline as getDeclaredFields, but the runner gets true instead of false
        // and a MethodFilter bound to this wrapper.
        MethodFilter filter = new MethodFilter(this, 22);
        return SequenceOps.toList(SequenceOps.map(new ChannelCollectorRunner(methods, true, filter), ConstructorMethodRef.INSTANCE));
    }

    public final SimpleName getSimpleName() {
        Class cls = this.javaClass;
        // An anonymous class has no usable simple name, so the part of its binary name after the
        // last dot is used. For example, "a.b.Outer$1" gives "Outer$1", and a name with no dot is
        // kept whole.
        if (cls.isAnonymousClass()) {
            String name = cls.getName();
            return SimpleName.of(StringHelpers.substringAfterLast(name, ".", name));
        }
        return SimpleName.of(cls.getSimpleName());
    }

    public final ArrayList getRecordComponents() {
        try {
            Class cls = this.javaClass;
            ReflectMethods methods = ReflectionSupport.methodCache;
            Object[] components = null;
            // The first record or sealed query on this runtime fills the shared cache. If any of
            // the four Class methods is missing, getMethod throws and all four are stored as null,
            // so later calls skip reflection.
            if (methods == null) {
                try {
                    methods = new ReflectMethods(Class.class.getMethod("isSealed", null),
                            Class.class.getMethod("getPermittedSubclasses", null),
                            Class.class.getMethod("isRecord", null), Class.class.getMethod("getRecordComponents", null),
                            10);
                } catch (NoSuchMethodException e) {
                    methods = new ReflectMethods(null, null, null, null, 10);
                }
                ReflectionSupport.methodCache = methods;
            }
            Method method = (Method) methods.recordComponentsMethod;
            if (method != null) {
                // Class.getRecordComponents returns null for a non-record class. The next check
                // turns that into an empty array, which yields an empty list.
                components = (Object[]) method.invoke(cls, null);
            }
            if (components == null) {
                components = new Object[0];
            }
            ArrayList arrayList = new ArrayList<>(components.length);
            for (Object recordComponent : components) {
                // Each raw component is wrapped as a JavaRecordComponent, keeping the array order.
                arrayList.add(new JavaRecordComponent(recordComponent));
            }
            return arrayList;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final boolean isRecord() {
        try {
            Class cls = this.javaClass;
            ReflectMethods methods = ReflectionSupport.methodCache;
            Boolean result = null;
            if (methods == null) {
                try {
                    methods = new ReflectMethods(Class.class.getMethod("isSealed", null),
                            Class.class.getMethod("getPermittedSubclasses", null),
                            Class.class.getMethod("isRecord", null), Class.class.getMethod("getRecordComponents", null),
                            10);
                } catch (NoSuchMethodException e) {
                    methods = new ReflectMethods(null, null, null, null, 10);
                }
                ReflectionSupport.methodCache = methods;
            }
            Method method = (Method) methods.recordMethod;
            // A null method means the runtime lacks isRecord, and the class is then reported as
            // not a record.
            if (method != null) {
                Object invoke = method.invoke(cls, null);
                result = (Boolean) invoke;
            }
            if (result != null) {
                return result;
            }
            return false;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final boolean isSealed() {
        try {
            Class cls = this.javaClass;
            ReflectMethods methods = ReflectionSupport.methodCache;
            Boolean result = null;
            if (methods == null) {
                try {
                    methods = new ReflectMethods(Class.class.getMethod("isSealed", null),
                            Class.class.getMethod("getPermittedSubclasses", null),
                            Class.class.getMethod("isRecord", null), Class.class.getMethod("getRecordComponents", null),
                            10);
                } catch (NoSuchMethodException e) {
                    methods = new ReflectMethods(null, null, null, null, 10);
                }
                ReflectionSupport.methodCache = methods;
            }
            Method method = (Method) methods.sealedMethod;
            // Without isSealed on this runtime, result stays null and false is returned.
            if (method != null) {
                Object invoke = method.invoke(cls, null);
                result = (Boolean) invoke;
            }
            if (result != null) {
                return result;
            }
            return false;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when they wrap equal Class objects. This agrees with hashCode,
        // which uses the wrapped class's hash.
        if (obj instanceof JavaClassData) {
            Class other = ((JavaClassData) obj).javaClass;
            if (ObjectUtils.areEqual(this.javaClass, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Collection getAnnotations() {
        Class cls = this.javaClass;
        if (cls != null) {
            Annotation[] declaredAnnotations = cls.getDeclaredAnnotations();
            if (declaredAnnotations != null) {
                // Covers declared annotations only, as in findAnnotation. Without a class or an
                // array, the shared empty collection is returned.
                return ReflectionSupport.toAnnotationList(declaredAnnotations);
            }
        }
        return EmptyCollection.INSTANCE;
    }

    @Override
    public final ArrayList getTypeParameters() {
        TypeVariable[] typeParameters = this.javaClass.getTypeParameters();
        // The list is sized to the number of type variables, and each variable is wrapped in
        // declaration order.
        ArrayList arrayList = new ArrayList<>(typeParameters.length);
        for (TypeVariable typeVariable : typeParameters) {
            arrayList.add(new JavaTypeParameter(typeVariable));
        }
        return arrayList;
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public final String toString() {
        // For the String class this gives "unnamed.JavaClassData: class java.lang.String".
        return JavaClassData.class.getName() + ": " + this.javaClass;
    }

    // Rethrows checked exceptions from reflective calls without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the throwable is thrown as it is. The
        // RuntimeException return type only exists so callers can write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
