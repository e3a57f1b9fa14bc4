/*
 * Hands out the likes DAO read from the Room database wrapped by the MusicDatabase provider.
 */
package com.jalvedex.android.di;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.sync.local.LocalUserLikesDao;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideUserLikesDaoFactory implements Provider {
    public final Provider databaseProvider;

    private AppModule_ProvideUserLikesDaoFactory(Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        MusicDatabase database = (MusicDatabase) databaseProvider.get();
        // The DAO is read through the wrapper's delegate field.
        LocalUserLikesDao userLikesDao = database.delegate.getUserLikesDao();
        // A null DAO makes this throw a NullPointerException instead of being returned.
        Preconditions.checkNotNull(userLikesDao);
        return userLikesDao;
    }
}
