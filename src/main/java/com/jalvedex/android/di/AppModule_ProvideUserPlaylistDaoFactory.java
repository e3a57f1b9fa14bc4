/*
 * Hands out the playlist DAO read from the Room database wrapped by the MusicDatabase provider.
 */
package com.jalvedex.android.di;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.sync.local.LocalUserPlaylistDao;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideUserPlaylistDaoFactory implements Provider {
    public final Provider databaseProvider;

    private AppModule_ProvideUserPlaylistDaoFactory(Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        MusicDatabase database = (MusicDatabase) databaseProvider.get();
        // The DAO is read through the wrapper's delegate field, the Room database.
        LocalUserPlaylistDao userPlaylistDao = database.delegate.getUserPlaylistDao();
        // A null DAO makes this throw a NullPointerException, so get() never returns null.
        Preconditions.checkNotNull(userPlaylistDao);
        return userPlaylistDao;
    }
}
