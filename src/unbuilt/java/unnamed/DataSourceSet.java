/*
 * Creates four stores that share the application context and the given executor.
 * ContextBoundRegistry instances built with third arguments 0, 1 and 2 become mainStore,
 * cacheStore and fallbackStore, and a ContextObserverRegistry becomes dataStore. Each
 * getApplicationContext result is null-checked before use, so a null context fails with
 * NullPointerException during construction.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class DataSourceSet
{
    public final ObserverRegistry mainStore;
    public final ContextBoundRegistry cacheStore;
    public final ObserverRegistry dataStore;
    public final ObserverRegistry fallbackStore;

    public DataSourceSet(Context parent, TaskExecutor executor) {
        Object store = new ContextBoundRegistry(Objects.requireNonNull(parent.getApplicationContext()), executor, 0);

        ContextBoundRegistry cacheRegistry = new ContextBoundRegistry(Objects.requireNonNull(parent.getApplicationContext()), executor, 1);

        Context applicationContext = parent.getApplicationContext();
        applicationContext.getClass();

        int flag = RegistrySettings.FLAG;

        ContextObserverRegistry localDataSourceImpl = new ContextObserverRegistry(applicationContext, executor);

        ContextBoundRegistry fallbackStore = new ContextBoundRegistry(Objects.requireNonNull(parent.getApplicationContext()), executor, 2);

        this.mainStore = (ObserverRegistry)store;
        this.cacheStore = cacheRegistry;
        this.dataStore = localDataSourceImpl;
        this.fallbackStore = fallbackStore;
    }
}
