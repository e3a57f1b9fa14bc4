/*
 * Assembles a SchedulingDependencies from five sources: on each get call it asks every provider
 * and the config for a value, casts each value to the expected type and passes them on in a fixed
 * order.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SchedulerFactory implements ProviderLike {
    public final Provider backgroundExecutorProvider;
    public final Provider clockProvider;
    public final ConfigProvider config;
    public final Provider eventStoreProvider;
    public final Provider sqlStoreProvider;

    /**
     * The parameters map in order to background executor, clock, config, event store and SQL
     * store; the two stores share a type, so swapping them still compiles.
     */
    public SchedulerFactory(
          Provider provider,
          Provider provider2,
          ConfigProvider config,
          Provider provider3,
          Provider provider4) {
        this.backgroundExecutorProvider = provider;
        this.clockProvider = provider2;
        this.config = config;
        this.eventStoreProvider = provider3;
        this.sqlStoreProvider = provider4;
    }

    @Override
    public final Object get() {
        // Each call builds a new SchedulingDependencies, and a provider that returns the wrong
        // type throws ClassCastException here.
        Executor executor = (Executor) this.backgroundExecutorProvider.get();
        Clock clock = (Clock) this.clockProvider.get();
        EventBuilder eventBuilder = (EventBuilder) this.config.get();
        com.google.android.datatransport.runtime.scheduling.persistence.a eventStore =
              (com.google.android.datatransport.runtime.scheduling.persistence.a) this.eventStoreProvider.get();
        com.google.android.datatransport.runtime.scheduling.persistence.a sqlStore =
              (com.google.android.datatransport.runtime.scheduling.persistence.a) this.sqlStoreProvider.get();
        return new SchedulingDependencies(executor, clock, eventBuilder, eventStore, sqlStore);
    }
}
