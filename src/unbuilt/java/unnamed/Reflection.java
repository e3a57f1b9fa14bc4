/*
 * A static entry point that builds PlaybackSource values for a Class through one shared
 * ReflectionFactory. It passes zero, one or many ExecutionMode values as a list, with false as the
 * final flag. The factory is chosen once, at class load: a FullReflectionFactory instance if one
 * can be created and cast, otherwise a plain ReflectionFactory.
 */
package unnamed;

import java.util.Collections;

public abstract class Reflection
{
    public static final ReflectionFactory FACTORY;
    
    public static PlaybackSource forClass(final Class clazz) {
        final ReflectionFactory factory = Reflection.FACTORY;
        return factory.typeOf(factory.classFor(clazz), Collections.EMPTY_LIST, false);
    }
    
    public static PlaybackSource forClassWith(final Class clazz, final ExecutionMode executionMode) {
        final ReflectionFactory factory = Reflection.FACTORY;
        return factory.typeOf(factory.classFor(clazz), Collections.singletonList(executionMode), false);
    }
    
    public static PlaybackSource forClassWithAll(final Class clazz, final ExecutionMode... array) {
        final ReflectionFactory factory = Reflection.FACTORY;
        return factory.typeOf(factory.classFor(clazz), ArrayFirstKt.asList(array), false);
    }
    
    static {
        ReflectionFactory factory;
        try {
            // never taken; lets the catch below name ClassNotFoundException
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // If creation or the cast fails, the exception is caught below and factory stays null.
            factory = (ReflectionFactory)FullReflectionFactory.class.newInstance();
        }
        catch (final ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ex) {
            factory = null;
        }
        // FACTORY is therefore never null after class initialization.
        FACTORY = ((factory != null) ? factory : new ReflectionFactory());
    }
}
