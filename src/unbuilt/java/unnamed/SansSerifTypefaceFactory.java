/*
 * findCreateMethod locates the four-parameter static factory, whose first parameter is an array of
 * the font family class, and makes it accessible. createTypeface then builds an argument array
 * that matches that signature: the given family goes into a one-element array. Reflective access
 * and invocation failures are reported, and null is returned instead of a typeface.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Creates a {@link Typeface} from a single font family through the reflectively obtained
 * {@code Typeface.createFromFamiliesWithDefault}, with "sans-serif" as the fallback family
 * and -1 for weight and italic.
 */
public final class SansSerifTypefaceFactory extends ReflectiveTypefaceFactory {

    @Override
    public final Typeface createTypeface(Object fontFamily) {
        Object[] args = new Object[4];
        // A single boxed -1 fills both int slots; reflection unboxes it for each parameter.
        Integer unspecified = -1;
        try {
            // The families array has to be created from fontFamilyClass so its runtime type
            // matches the first parameter type that the method was looked up with.
            Object families = args[0] = Array.newInstance(fontFamilyClass, 1);
            args[1] = "sans-serif";
            args[2] = unspecified;
            args[3] = unspecified;
            Array.set(families, 0, fontFamily);
            return (Typeface) createFromFamiliesMethod.invoke(null, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            ExceptionReporter.report(e);
            return null;
        }
    }

    @Override
    public final Method findCreateMethod(Class fontFamilyClass) throws NoSuchMethodException {
        Class[] parameterTypes = new Class[4];
        // Creating a one-element array and taking its class gives the array type of
        // fontFamilyClass, which is needed for the lookup.
        parameterTypes[0] = Array.newInstance(fontFamilyClass, 1).getClass();
        parameterTypes[1] = String.class;
        parameterTypes[3] = parameterTypes[2] = int.class;
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", parameterTypes);
        // setAccessible(true) lets the later invoke calls skip Java language access checks.
        method.setAccessible(true);
        return method;
    }
}
