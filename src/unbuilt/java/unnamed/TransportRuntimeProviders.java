/*
 * Holds the providers and configuration of a transport runtime, and closing it fetches the event
 * store from its provider and closes that store.
 */
package unnamed;

import java.io.Closeable;

import javax.inject.Provider;

public final class TransportRuntimeProviders implements Closeable {
    public Provider contextProvider;
    public Provider eventStoreProvider;
    public ProviderFactory creationContext;
    public Provider uploaderProvider;
    public com.google.android.datatransport.runtime.scheduling.persistence.d schedulingConfig;
    public Provider clockProvider;
    public Provider schemaProvider;

    /**
     * Needs eventStoreProvider to be set before close is called, otherwise calling get on it
     * throws NullPointerException.
     */
    @Override
    public final void close() {
        ((com.google.android.datatransport.runtime.scheduling.persistence.a) eventStoreProvider.get()).close();
    }
}
