/*
 * Supplies the Supabase client by delegating to the shared SupabaseModule instance. Unlike the
 * other factories here, it is typed to SupabaseClient, so no cast is needed.
 */
package com.jalvedex.android.di;

import io.github.jan.supabase.SupabaseClient;
import javax.inject.Provider;

public final class SupabaseModule_ProvideSupabaseClientFactory implements Provider<SupabaseClient> {
    /**
     * Builds the Supabase client (SupabaseModule.provideSupabaseClient): the URL and key come from
     * SecureString slots 16 and 17.
     */
    public static SupabaseClient provideSupabaseClient() {
        // How the client is built, and whether it is reused, is decided by SupabaseModule.
        return SupabaseModule.INSTANCE.provideSupabaseClient();
    }

    @Override
    public final SupabaseClient get() {
        // Each get() calls the module again; no client is cached in this factory.
        return provideSupabaseClient();
    }

    public static final class InstanceHolder {
        static {
            // Runs once, on first use of InstanceHolder; the created factory is not stored.
            new SupabaseModule_ProvideSupabaseClientFactory();
        }

        private InstanceHolder() {}
    }
}
