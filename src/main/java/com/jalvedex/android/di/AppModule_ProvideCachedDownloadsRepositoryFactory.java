/*
 * Supplies a cached-downloads repository on each get() call. It combines three injected inputs:
 * the local cached-downloads DAO, the Supabase cached-downloads service and the MusicDatabase
 * wrapper.
 */
package com.jalvedex.android.di;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.sync.local.LocalUserCachedDownloadsDao;
import com.jalvedex.android.sync.repository.CachedDownloadsRepository;
import com.jalvedex.android.sync.supabase.SupabaseCachedDownloadsService;

import javax.inject.Provider;

public final class AppModule_ProvideCachedDownloadsRepositoryFactory implements Provider {
    public final Provider daoProvider;
    public final Provider serviceProvider;
    /**
     * Passed to the repository as its last argument, after the DAO and the service.
     */
    public final Provider databaseProvider;

    private AppModule_ProvideCachedDownloadsRepositoryFactory(Provider daoProvider,
                                                               Provider serviceProvider,
                                                               Provider databaseProvider) {
        this.daoProvider = daoProvider;
        this.serviceProvider = serviceProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        // The inputs are fetched in the order dao, service, database, and passed to the
        // constructor in that same order. A provider that returns the wrong type fails here with a
        // ClassCastException.
        LocalUserCachedDownloadsDao dao = (LocalUserCachedDownloadsDao) daoProvider.get();
        SupabaseCachedDownloadsService service = (SupabaseCachedDownloadsService) serviceProvider.get();
        MusicDatabase database = (MusicDatabase) this.databaseProvider.get();
        return new CachedDownloadsRepository(dao, service, database);
    }
}
