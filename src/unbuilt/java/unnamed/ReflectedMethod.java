/*
 * Wraps one java.lang.reflect.Method and exposes it through the di3 and to1 contracts. It can be
 * read as a Member, a wrapped return type, a parameter list that a1 builds from the generic
 * parameter types and annotations, or a list of wrapped type variables. Every accessor reads the
 * Method again, and the wrapper holds no other state.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

public final class ReflectedMethod extends di3 implements to1 {

    public final Method method;

    public ReflectedMethod(Method method) {
        this.method = method;
    }

    @Override
    public final Member Y0() {
        return (Member)this.method;
    }

    /**
     * Class types split three ways: primitives, including void, become gi3, arrays such as
     * String[] become qh3, and other classes become yh3. A generic array such as T[] also becomes
     * qh3, while parameterized types such as List<String> and type variables fall through to yh3.
     */
    public final ii3 getReturnType() {
        ii3 result;
        Type type = this.method.getGenericReturnType();
        if (type instanceof Class) {
            return ((Class)type).isPrimitive() ? new gi3((Class)type) : (((Class)type).isArray() ? new qh3(type) : new yh3(type));
        }
        if (type instanceof GenericArrayType) {
            result = new qh3(type);
        }
        else if (type instanceof WildcardType) {
            result = new li3((WildcardType)type);
        }
        else {
            result = new yh3(type);
        }
        return result;
    }

    public final List getParameters() {
        Method method = this.method;
        Type[] parameterTypes = method.getGenericParameterTypes();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        return a1(parameterTypes, parameterAnnotations, method.isVarArgs());
    }

    @Override
    public final ArrayList getTypeParameters() {
        TypeVariable[] typeParameters = this.method.getTypeParameters();
        // The list is presized to the number of type variables and keeps their declaration order,
        // and a non-generic method yields an empty list.
        ArrayList destination = new ArrayList(typeParameters.length);
        for(TypeVariable element : typeParameters) {
            destination.add(new ji3(element));
        }

        return destination;
    }
}
