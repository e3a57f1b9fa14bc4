/*
 * Builds the Media3 SimpleCache used for downloads, stored in a "download" folder under the app's
 * files directory. The cache has no eviction and shares its index through the given
 * DatabaseProvider.
 */
package com.jalvedex.android.di;

import android.content.Context;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

import kotlin.io.FilesKt;
import javax.inject.Provider;

public final class AppModule_ProvideDownloadCacheFactory implements Provider {
    public final Provider contextProvider;
    public final Provider databaseProviderProvider;

    private AppModule_ProvideDownloadCacheFactory(Provider contextProvider,
                                                   Provider databaseProviderProvider) {
        this.contextProvider = contextProvider;
        this.databaseProviderProvider = databaseProviderProvider;
    }

    public static SimpleCache provideDownloadCache(Context context,
                                                    DatabaseProvider databaseProvider) {
        // A first cache on the same folder is opened and released before the returned one is created
        File filesDir = context.getFilesDir();
        // The path is filesDir/download. The same path is resolved again below for the cache that
        // is returned.
        File file = FilesKt.resolve(filesDir, "download");
        // NoOpCacheEvictor never removes content, so the cache grows until entries are removed
        // explicitly.
        NoOpCacheEvictor evictor = new NoOpCacheEvictor();
        // SimpleCache locks its folder. Releasing this first instance frees the lock; if it stayed
        // held, the constructor below would throw an IllegalStateException for a folder already in
        // use.
        new SimpleCache(file, evictor, databaseProvider).release();
        File cacheFilesDir = context.getFilesDir();
        File cacheFile = FilesKt.resolve(cacheFilesDir, "download");
        NoOpCacheEvictor cacheEvictor = new NoOpCacheEvictor();
        // The returned cache keeps the folder lock until it is released. Calling this method again
        // while it is live makes the first constructor above throw.
        return new SimpleCache(cacheFile, cacheEvictor, databaseProvider);
    }

    @Override
    public final Object get() {
        return provideDownloadCache((Context) contextProvider.get(), (DatabaseProvider) databaseProviderProvider.get());
    }
}
