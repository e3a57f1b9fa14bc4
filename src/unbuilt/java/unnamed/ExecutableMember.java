/*
 * Base for reflective callers that wrap a Member together with its return type and the list of
 * parameter types a call expects. When a receiver class is given, it is placed first in that list,
 * so callers pass the receiver as the first argument. checkInstance then verifies that argument
 * against the member's declaring class, and checkArguments hands the whole argument array to
 * CallerChecks.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class ExecutableMember implements ReflectiveInvoker {
    public final Member member;
    public final List<Type> parameterTypes;
    public final Class<?> preferredReceiverType;
    public final Type returnType;

    public ExecutableMember(Member member, Type returnType, Class<?> cls, Type[] parameterTypes) {
        List<Type> types;
        this.member = member;
        this.returnType = returnType;
        this.preferredReceiverType = cls;
        // With cls = Foo.class and parameterTypes {int, String}, the list becomes [Foo, int,
        // String]. With cls null it is just [int, String].
        if (cls != null) {
            // the receiver type goes first, followed by the declared parameter types
            DatabaseHolder collector = new DatabaseHolder(2);
            ArrayList arrayList = (ArrayList) collector.items;
            collector.add(cls);
            collector.addAll(parameterTypes);
            types = ListUtils.listOf(arrayList.toArray(new Type[arrayList.size()]));
        } else {
            types = ArrayFirstKt.toList(parameterTypes);
        }
        this.parameterTypes = types;
    }

    @Override
    public final List<Type> getParameterTypes() {
        return this.parameterTypes;
    }

    @Override
    public final Member getMember() {
        return this.member;
    }

    @Override
    public final Type getReturnType() {
        return this.returnType;
    }

    /**
     * Validation is delegated to CallerChecks using this caller's parameter types, and subclasses
     * may override it.
     */
    public void checkArguments(Object[] args) {
        CallerChecks.checkArguments(this, args);
    }

    /**
     * isInstance also accepts subclasses, so only a null or an unrelated object reaches
     * Preconditions2.fail.
     */
    public final void checkInstance(Object obj) {
        if (obj != null && this.member.getDeclaringClass().isInstance(obj)) {
            return;
        }
        Preconditions2.fail("An object member requires the object instance passed as the first argument.");
    }
}
