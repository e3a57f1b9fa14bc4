/*
 * Wraps a ProviderLike so that its first result is cached and every later get returns it, using
 * double-checked locking on volatile fields; of returns an existing SingletonProvider as it is
 * instead of wrapping it again.
 */
package unnamed;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {

    /**
     * A sentinel distinct from any real value, so even a null result counts as initialized.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance;

    public volatile ProviderLike delegate;

    public static Provider of(ProviderLike provider) {
        if (provider instanceof SingletonProvider) {
            return provider;
        }
        SingletonProvider singletonProvider = new SingletonProvider();
        singletonProvider.instance = UNINITIALIZED;
        singletonProvider.delegate = provider;
        return singletonProvider;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    // The delegate runs while the lock is held, so other threads block until it
                    // returns.
                    result = this.delegate.get();
                    Object current = this.instance;

                    // A recursive call may already have stored a different instance.
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Cleared only after instance is set, so no later call reads it.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
