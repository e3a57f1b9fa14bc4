/*
 * Describes a reflectively callable member: call it with an argument array and inspect its member,
 * parameter types and return type.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface ReflectiveInvoker {
    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    List getParameterTypes();

    Member getMember();

    Type getReturnType();
}
