/*
 * Builds the SyncManager from the context, the likes, playlist, cached-downloads and bookmarks
 * repositories, and the Supabase migration service. get() pulls each input from its stored
 * provider, casts it and hands all six to the static builder. The static builder can also be
 * called directly with ready objects.
 */
package com.jalvedex.android.di;

import android.content.Context;

import com.jalvedex.android.sync.SyncManager;
import com.jalvedex.android.sync.repository.BookmarksRepository;
import com.jalvedex.android.sync.repository.CachedDownloadsRepository;
import com.jalvedex.android.sync.repository.LikesRepository;
import com.jalvedex.android.sync.repository.PlaylistRepository;
import com.jalvedex.android.sync.supabase.SupabaseMigrationService;

import javax.inject.Provider;

public final class AppModule_ProvideSyncManagerFactory implements Provider {
    /**
     * Supplies the Android Context; it is passed first to SyncManager.
     */
    public final Provider contextProvider;
    /**
     * These four providers yield the repositories built by the repository factories in this
     * package. The order is likes, playlists, cached downloads, bookmarks.
     */
    public final Provider likesRepositoryProvider;
    public final Provider playlistRepositoryProvider;
    public final Provider cachedDownloadsRepositoryProvider;
    public final Provider bookmarksRepositoryProvider;
    /**
     * Yields the migration service, the last SyncManager argument.
     */
    public final Provider migrationServiceProvider;

    private AppModule_ProvideSyncManagerFactory(Provider contextProvider,
                                                 Provider likesRepositoryProvider,
                                                 Provider playlistRepositoryProvider,
                                                 Provider cachedDownloadsRepositoryProvider,
                                                 Provider bookmarksRepositoryProvider,
                                                 Provider migrationServiceProvider) {
        this.contextProvider = contextProvider;
        this.likesRepositoryProvider = likesRepositoryProvider;
        this.playlistRepositoryProvider = playlistRepositoryProvider;
        this.cachedDownloadsRepositoryProvider = cachedDownloadsRepositoryProvider;
        this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
        this.migrationServiceProvider = migrationServiceProvider;
    }

    /**
     * Creates a new SyncManager each time it is called, with no provider lookups.
     */
    public static SyncManager provideSyncManager(Context context,
                                                  LikesRepository likesRepository,
                                                  PlaylistRepository playlistRepository,
                                                  CachedDownloadsRepository cachedDownloadsRepository,
                                                  BookmarksRepository bookmarksRepository,
                                                  SupabaseMigrationService migrationService) {
        // The arguments follow the SyncManager constructor order.
        return new SyncManager(context, likesRepository, playlistRepository, cachedDownloadsRepository, bookmarksRepository, migrationService);
    }

    @Override
    public final Object get() {
        // The providers are asked left to right in field order. Getting a repository may in turn
        // build its DAOs, services and database through their own providers. A failure in any
        // earlier provider stops the later ones from running.
        return provideSyncManager((Context) contextProvider.get(), (LikesRepository) likesRepositoryProvider.get(), (PlaylistRepository) playlistRepositoryProvider.get(), (CachedDownloadsRepository) cachedDownloadsRepositoryProvider.get(), (BookmarksRepository) bookmarksRepositoryProvider.get(), (SupabaseMigrationService) migrationServiceProvider.get());
    }
}
