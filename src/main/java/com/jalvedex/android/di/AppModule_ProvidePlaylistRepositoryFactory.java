/*
 * Supplies a playlist repository from five providers: the playlist DAO, the playlist-song DAO, a
 * Firestore playlist service, a Supabase playlist service and the MusicDatabase wrapper. Each
 * get() asks every provider again and builds a new repository.
 */
package com.jalvedex.android.di;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.sync.firestore.FirestorePlaylistService;
import com.jalvedex.android.sync.local.LocalUserPlaylistDao;
import com.jalvedex.android.sync.local.LocalUserPlaylistSongDao;
import com.jalvedex.android.sync.repository.PlaylistRepository;
import com.jalvedex.android.sync.supabase.SupabasePlaylistService;

import javax.inject.Provider;

public final class AppModule_ProvidePlaylistRepositoryFactory implements Provider {
    public final Provider daoProvider;
    /**
     * A separate DAO for playlist-song rows, passed to the repository right after the playlist
     * DAO.
     */
    public final Provider songDaoProvider;
    public final Provider firestoreServiceProvider;
    public final Provider supabaseServiceProvider;
    public final Provider databaseProvider;

    private AppModule_ProvidePlaylistRepositoryFactory(Provider daoProvider,
                                                        Provider songDaoProvider,
                                                        Provider firestoreServiceProvider,
                                                        Provider supabaseServiceProvider,
                                                        Provider databaseProvider) {
        this.daoProvider = daoProvider;
        this.songDaoProvider = songDaoProvider;
        this.firestoreServiceProvider = firestoreServiceProvider;
        this.supabaseServiceProvider = supabaseServiceProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        // Inputs are fetched in the same order the constructor takes them. Any provider returning
        // the wrong type fails here with a ClassCastException, before the repository is built.
        LocalUserPlaylistDao dao = (LocalUserPlaylistDao) daoProvider.get();
        LocalUserPlaylistSongDao songDao = (LocalUserPlaylistSongDao) songDaoProvider.get();
        FirestorePlaylistService firestoreService = (FirestorePlaylistService) this.firestoreServiceProvider.get();
        SupabasePlaylistService supabaseService = (SupabasePlaylistService) supabaseServiceProvider.get();
        MusicDatabase database = (MusicDatabase) databaseProvider.get();
        // Both DAOs come from their own providers. This class does not itself check that they
        // belong to the same database as the database argument.
        return new PlaylistRepository(dao, songDao, firestoreService, supabaseService, database);
    }
}
