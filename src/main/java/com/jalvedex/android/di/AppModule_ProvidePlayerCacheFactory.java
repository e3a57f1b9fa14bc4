package com.jalvedex.android.di;

import android.content.Context;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.SimpleCache;

import unnamed.PlayerCacheFactory;
import javax.inject.Provider;

/**
 * Supplies the player cache built by PlayerCacheFactory from the context and the database
 * provider.
 */
public final class AppModule_ProvidePlayerCacheFactory implements Provider {
    public final Provider contextProvider;
    public final Provider databaseProviderProvider;

    private AppModule_ProvidePlayerCacheFactory(Provider contextProvider,
                                                 Provider databaseProviderProvider) {
        this.contextProvider = contextProvider;
        this.databaseProviderProvider = databaseProviderProvider;
    }

    public static SimpleCache providePlayerCache(Context context,
                                                  DatabaseProvider databaseProvider) {
        // The cache is created once and released, then created again for use
        PlayerCacheFactory cacheFactory = new PlayerCacheFactory(context, databaseProvider);
        cacheFactory.invoke().release();
        // Each invoke builds a new cache, so the returned one is distinct from the released probe.
        return cacheFactory.invoke();
    }

    @Override
    public final Object get() {
        return providePlayerCache((Context) contextProvider.get(), (DatabaseProvider) databaseProviderProvider.get());
    }
}
