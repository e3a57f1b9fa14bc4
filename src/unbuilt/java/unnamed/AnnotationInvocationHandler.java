/*
 * Answers the method calls of a dynamic proxy that stands in for an annotation instance. The
 * method name decides the path. toString and hashCode return the values of the two lazy holders,
 * and annotationType returns the stored class. A one-argument equals compares member by member.
 * Any other name is looked up in memberValues.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class AnnotationInvocationHandler implements InvocationHandler {

  public final Class annotationType;
  public final Map memberValues;
  public final SynchronizedLazy pairs;
  public final SynchronizedLazy hashCodeValue;
  public final List memberMethods;

  public AnnotationInvocationHandler(Class annotationType, Map memberValues, SynchronizedLazy pairs, SynchronizedLazy hashCodeValue, List memberMethods) {
    this.annotationType = annotationType;
    this.memberValues = memberValues;
    this.pairs = pairs;
    this.hashCodeValue = hashCodeValue;
    this.memberMethods = memberMethods;
  }

  @Override
  public final Object invoke(Object proxy, Method method, Object[] args) {
    String name = method.getName();
    Class annotationType = this.annotationType;

    if (name != null) switch (name) {
      case "toString":
        return (String) this.pairs.getValue();
      case "hashCode":
        return ((Number) this.hashCodeValue.getValue()).intValue();
      case "annotationType":
        return annotationType;
    }

    // Only an equals with exactly one argument takes this path. An equals with any other arguments
    // falls through to the member lookup below.
    if (ObjectUtils.areEqual(name, "equals") && args != null && args.length == 1) {
      Object other = SetFactory.single(args);
      Annotation annotation = other instanceof Annotation ? (Annotation) other : null;

      Object otherType = null;

      if (annotation != null) {
        // A non-annotation argument leaves otherType null. The proxy is therefore equal only to an
        // annotation whose type matches the stored class.
        otherType = EmptyArrays.getJavaClass(EmptyArrays.getAnnotationClass(annotation));
      }

      if (ObjectUtils.areEqual(otherType, annotationType)) {
        List<Method> methods = this.memberMethods;
        // An empty member list counts as equal without any reflective call. Otherwise each member
        // method is invoked on the other annotation, and its result is compared with the value
        // stored under that method's name.
        boolean allEqual =
            (methods != null && methods.isEmpty())
                || methods.stream()
                .allMatch(memberMethod -> {

                  Object expectedValue = this.memberValues.get(memberMethod.getName());
                  Object actualValue;
                  try {
                    actualValue = memberMethod.invoke(other, (Object[]) null);
                  } catch (ReflectiveOperationException e) {
                    // Lambdas cannot throw checked exceptions, so a reflective failure is rethrown
                    // unchecked. It leaves invoke instead of counting as unequal.
                    throw sneakyThrow(e);
                  }

                  // Array members are compared element by element with the Arrays.equals overload
                  // for their type, because equals on arrays compares identity. Two distinct int
                  // arrays {1, 2} match here. If the actual value has a different array type, the
                  // cast fails with ClassCastException.
                  if (expectedValue instanceof boolean[]) {
                    return Arrays.equals((boolean[]) expectedValue, (boolean[]) actualValue);
                  } else if (expectedValue instanceof char[]) {
                    return Arrays.equals((char[]) expectedValue, (char[]) actualValue);
                  } else if (expectedValue instanceof byte[]) {
                    return Arrays.equals((byte[]) expectedValue, (byte[]) actualValue);
                  } else if (expectedValue instanceof short[]) {
                    return Arrays.equals((short[]) expectedValue, (short[]) actualValue);
                  } else if (expectedValue instanceof int[]) {
                    return Arrays.equals((int[]) expectedValue, (int[]) actualValue);
                  } else if (expectedValue instanceof float[]) {
                    return Arrays.equals((float[]) expectedValue, (float[]) actualValue);
                  } else if (expectedValue instanceof long[]) {
                    return Arrays.equals((long[]) expectedValue, (long[]) actualValue);
                  } else if (expectedValue instanceof double[]) {
                    return Arrays.equals((double[]) expectedValue, (double[]) actualValue);
                  } else if (expectedValue instanceof Object[]) {
                    return Arrays.equals((Object[]) expectedValue, (Object[]) actualValue);
                  } else {
                    return ObjectUtils.areEqual(expectedValue, actualValue);
                  }
                });

        return allEqual;
      }
      return false;
    }

    // A name with no stored value throws. A null args array is shown as an empty list in the
    // message.
    if (!this.memberValues.containsKey(name)) {
      throw new UnsupportedMethodException("Method is not supported: " + method + " (args: " + SetFactory.toList(args != null ? args : new Object[0]) + ')');
    }

    return this.memberValues.get(name);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so this cast does nothing at run time and the original throwable propagates
    // unchanged. The return type only lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
