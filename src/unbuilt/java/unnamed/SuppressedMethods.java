/*
 * Looks up Throwable's addSuppressed and getSuppressed methods by reflection once, when the class
 * loads. A field stays null if the running platform has no such method. addSuppressed is matched
 * by its name and a single Throwable parameter. getSuppressed is matched by name alone, taking the
 * first public method found.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        final Method[] methods = Throwable.class.getMethods();
        // addSuppressed must take exactly one Throwable argument
        Method addSuppressed = null;
        for (final Method method : methods) {
            if (!EqualityUtils.areEqual(method.getName(), "addSuppressed")) {
                continue;
            }
            final Class<?>[] parameterTypes = method.getParameterTypes();
            // Any other parameter count yields null, which never equals Throwable.class, so only
            // the one-argument form can match.
            final Class<?> parameterType = (parameterTypes.length == 1) ? parameterTypes[0] : null;
            if (EqualityUtils.areEqual(parameterType, Throwable.class)) {
                addSuppressed = method;
                break;
            }
        }
        addSuppressedMethod = addSuppressed;
        Method getSuppressed = null;
        for (final Method method : methods) {
            if (EqualityUtils.areEqual(method.getName(), "getSuppressed")) {
                getSuppressed = method;
                break;
            }
        }
        getSuppressedMethod = getSuppressed;
    }
}
