/*
 * Supplies a bookmarks repository on each get() call. It is built from two injected providers: one
 * for the MusicDatabase wrapper and one for the Supabase bookmarks service.
 */
package com.jalvedex.android.di;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.sync.repository.BookmarksRepository;
import com.jalvedex.android.sync.supabase.SupabaseBookmarksService;

import javax.inject.Provider;

public final class AppModule_ProvideBookmarksRepositoryFactory implements Provider {
    public final Provider databaseProvider;
    public final Provider serviceProvider;

    private AppModule_ProvideBookmarksRepositoryFactory(Provider databaseProvider,
                                                         Provider serviceProvider) {
        this.databaseProvider = databaseProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        // Both providers are asked again on every get(), and a new repository is built each time.
        // Whether the database and service are shared instances depends on how those providers are
        // scoped.
        MusicDatabase database = (MusicDatabase) databaseProvider.get();
        SupabaseBookmarksService service = (SupabaseBookmarksService) serviceProvider.get();
        return new BookmarksRepository(database, service);
    }
}
