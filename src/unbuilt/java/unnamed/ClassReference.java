/*
 * Wraps a Java Class to answer Kotlin-style class questions without full reflection: instance
 * checks, qualified and simple names, equality and hashing. A static table maps the function
 * interfaces to their arities. For those interfaces, instance checks go through
 * FloatMathHelper.isFunctionOfArity instead of Class.isInstance. Names are first looked up through
 * FloatMathHelper's Kotlin name helpers and fall back to Java names. isSealed and
 * getTypeParameters always throw ReflectionUnsupportedError.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ClassReference implements KotlinClassInfo, JavaClassHolder {
    /**
     * Filled once in the static block. Each key is a function interface class and its value is
     * that interface's arity, from 0 to 22.
     */
    public static final Map idByClass;
    public final Class jClass;

    static {
        // function interfaces, each mapped to its position in this list, which is its arity
        Iterable iterable = ListUtils.asList(new Class[]{NullaryFunction.class, Function1.class, Function2.class,
                ThreeArgFunction.class, QuadFunction.class, Lambda5.class, Function6.class, Function7.class,
                Function8.class, Function9.class, Function10.class, Function11.class, Function12.class,
                Function13.class, Function14.class, Function15.class, Function16.class, Function17.class,
                Function18.class, Function19.class, Function20.class, Function21.class, Function22.class});
        ArrayList list = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(iterable, 10));
        int index = 0;
        for (Object element : iterable) {
            int next = index + 1;
            // This guards against the index wrapping negative. With the 23 entries listed here it
            // never triggers.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            Class cls = (Class) element;
            // Example: Function2.class is paired with 2 and ThreeArgFunction.class with 3.
            Integer value = index;
            list.add(new PairValue(cls, value));
            index = next;
        }
        idByClass = MapUtils.iterableToMap(list);
    }

    public ClassReference(Class jClass) {
        // getClass() acts as a null check here: a null jClass throws NullPointerException before
        // it is stored.
        jClass.getClass();
        this.jClass = jClass;
    }

    @Override
    public final boolean isInstance2(Object obj) {
        Class cls = this.jClass;
        cls.getClass();
        Map map = ClassReference.idByClass;
        map.getClass();
        // Only classes from the arity table get a value; any other class gets null and takes the
        // isInstance path below.
        Number arity = (Integer) map.get(cls);
        if (arity != null) {
            return FloatMathHelper.isFunctionOfArity(arity.intValue(), obj);
        }
        // A primitive class such as int.class matches no object, so the check is made against the
        // class that javaObjectType returns for it.
        return (cls.isPrimitive() ? EmptyArrays.javaObjectType(Reflection.factory.getOrCreateKotlinClass(cls)) : cls).isInstance(obj);
    }

    @Override
    public final Class getJavaClass() {
        return this.jClass;
    }

    @Override
    public final String getQualifiedName() {
        Class cls = this.jClass;
        cls.getClass();
        // Anonymous and local classes have no qualified name here, so the result is null.
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        if (!cls.isArray()) {
            // The Kotlin name lookup wins, and the Java canonical name is used only when the
            // lookup returns null.
            String qualifiedName = FloatMathHelper.kotlinQualifiedName(cls.getName());
            return qualifiedName == null ? cls.getCanonicalName() : qualifiedName;
        }
        Class<?> componentType = cls.getComponentType();
        String arrayName = null;
        // Only a primitive component with a Kotlin name gets a specific array name. Object arrays,
        // and primitives without a name, report kotlin.Array.
        if (componentType.isPrimitive()) {
            String componentName = FloatMathHelper.kotlinQualifiedName(componentType.getName());
            if (componentName != null) {
                arrayName = componentName.concat("Array");
            }
        }
        return arrayName == null ? "kotlin.Array" : arrayName;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the javaObjectType results, not the raw jClass fields.
        return (obj instanceof ClassReference) && EmptyArrays.javaObjectType(this).equals(EmptyArrays.javaObjectType((KotlinClassInfo) obj));
    }

    @Override
    public final boolean isSealed() {
        throw new ReflectionUnsupportedError();
    }

    @Override
    public final String getSimpleName() {
        Class cls = this.jClass;
        cls.getClass();
        if (cls.isAnonymousClass()) {
            return null;
        }
        String arrayName = "Array";
        // For a local class, the prefix made of the enclosing method or constructor name plus a
        // dollar is removed. The simple name itself is passed as the fallback.
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                String str = enclosingMethod.getName() + '$';
                return StringBlankHelper.substringAfter(simpleName, str, simpleName);
            }
            Constructor<?> enclosingConstructor = cls.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                String str2 = enclosingConstructor.getName() + '$';
                return StringBlankHelper.substringAfter(simpleName, str2, simpleName);
            }
            // With no enclosing method or constructor, only the part after the first dollar is
            // kept. A name with no dollar is returned whole.
            int dollarIndex = StringBlankHelper.indexOf(simpleName, '$', 0, 6);
            if (dollarIndex == -1) {
                return simpleName;
            }
            // Example: a simple name Outer$Inner yields Inner.
            return simpleName.substring(dollarIndex + 1, simpleName.length());
        }
        if (!cls.isArray()) {
            String kotlinName = FloatMathHelper.kotlinSimpleName(cls.getName());
            return kotlinName == null ? cls.getSimpleName() : kotlinName;
        }
        Class<?> componentType = cls.getComponentType();
        if (componentType.isPrimitive()) {
            String componentName = FloatMathHelper.kotlinSimpleName(componentType.getName());
            if (componentName != null) {
                arrayName = componentName.concat("Array");
            }
        }
        // This still holds plain Array unless a Kotlin name was found for a primitive component.
        return arrayName;
    }

    @Override
    public final List getTypeParameters() {
        throw new ReflectionUnsupportedError();
    }

    @Override
    public final int hashCode() {
        // Hashes the same value that equals compares, so equal references get equal hash codes.
        return EmptyArrays.javaObjectType(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
