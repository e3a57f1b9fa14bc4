/*
 * Reads a property through reflection using two lazily built values: a getter, and a member used
 * for delegate reads. Both are created on first use and then reused by every get, invoke and
 * getDelegate call. Both constructors set up the same two lazies after passing their arguments to
 * LazyValue3.
 */
package unnamed;

import java.lang.reflect.Member;

public class ReflectiveProperty extends LazyValue3 implements PropertyDelegateGetter {
    public final Object getterLazy;
    public final Object delegateLazy;

    public ReflectiveProperty(PropertyContainer wrapped, PropertySignature signature) {
        super(wrapped, signature);
        LazyInitializer initializer = new LazyInitializer(this, 0);
        // PUBLICATION lets racing threads each run an initializer, but only one result is kept, so
        // an initializer may run more than once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.getterLazy = ClientExtensions.createLazy(mode, initializer);
        this.delegateLazy = ClientExtensions.createLazy(mode, new LazyInitializer(this, 1));
    }

    public ReflectiveProperty(PropertyContainer wrapped, String name, String desc, Object boundReceiver) {
        super(wrapped, name, desc, null, boundReceiver);
        LazyInitializer initializer = new LazyInitializer(this, 0);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.getterLazy = ClientExtensions.createLazy(mode, initializer);
        this.delegateLazy = ClientExtensions.createLazy(mode, new LazyInitializer(this, 1));
    }

    @Override
    public final Object get(Object receiver) {
        // invoke comes through here too, passing its receiver to the cached getter's call.
        return ((PropertyGetterImpl) ((LazyValue) this.getterLazy).getValue()).call(receiver);
    }

    @Override
    public final Object getDelegate(Object dispReceiver) {
        return readDelegate((Member) ((LazyValue) this.delegateLazy).getValue(), dispReceiver);
    }

    @Override
    public final Object invoke(Object obj) {
        return this.get(obj);
    }

    @Override
    public final LazyBase getPropertyGetter() {
        return (PropertyGetterImpl) ((LazyValue) this.getterLazy).getValue();
    }

    @Override
    public final PropertyGetter getGetter() {
        return (PropertyGetterImpl) ((LazyValue) this.getterLazy).getValue();
    }
}
