/*
 * Hands out the playlist-song DAO read from the Room database wrapped by the MusicDatabase
 * provider.
 */
package com.jalvedex.android.di;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.sync.local.LocalUserPlaylistSongDao;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideUserPlaylistSongDaoFactory implements Provider {
    public final Provider databaseProvider;

    private AppModule_ProvideUserPlaylistSongDaoFactory(Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        MusicDatabase database = (MusicDatabase) databaseProvider.get();
        // The DAO is read through the wrapper's delegate, the same Room database the playlist DAO
        // uses.
        LocalUserPlaylistSongDao userPlaylistSongDao = database.delegate.getUserPlaylistSongDao();
        // Throws a NullPointerException on a null DAO, so get() never returns null.
        Preconditions.checkNotNull(userPlaylistSongDao);
        return userPlaylistSongDao;
    }
}
