/*
 * Hands out the cached-downloads DAO read from the Room database wrapped by the MusicDatabase
 * provider.
 */
package com.jalvedex.android.di;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.sync.local.LocalUserCachedDownloadsDao;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideUserCachedDownloadsDaoFactory implements Provider {
    public final Provider databaseProvider;

    private AppModule_ProvideUserCachedDownloadsDaoFactory(
            Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        MusicDatabase database = (MusicDatabase) databaseProvider.get();
        // The DAO comes from the wrapper's delegate, the Room database built by the database
        // factory.
        LocalUserCachedDownloadsDao userCachedDownloadsDao = database.delegate.getUserCachedDownloadsDao();
        // Throws a NullPointerException if Room returned no DAO, so callers never receive null.
        Preconditions.checkNotNull(userCachedDownloadsDao);
        return userCachedDownloadsDao;
    }
}
